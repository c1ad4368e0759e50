/*
 * A secondary button built on an inflated MaterialButton whose colors come from the theme. The
 * background theme color is read from XML once and defaults to SecondaryButtonBackground.
 * applyTheme uses that one color for both the background tint and the stroke, so the outline
 * blends into the fill. Text uses LightestBase in both states and is dimmed to 0.3 alpha when
 * disabled.
 */
package com.stripe.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import com.google.android.material.button.MaterialButton
import com.stripe.cots.R
import com.stripe.databinding.StripeSecondaryButtonBinding

class StripeSecondaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : StripeButton(context, attrs) {

    private val binding: StripeSecondaryButtonBinding = StripeSecondaryButtonBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private val button = binding.button

    private val backgroundThemeColor = attributeReader().readThemeColor(
        R.styleable.StripeSecondaryButton,
        R.styleable.StripeSecondaryButton_backgroundThemeColor,
        StripeThemeColor.SecondaryButtonBackground,
    )

    init {
        configureCommonAttributes()
    }

    override fun buttonView(): Button = materialButton

    val materialButton: MaterialButton
        get() = button

    override fun applyTheme(theme: StripeTheme) {
        val textColor = theme.colorStateListWithAlphas(
            mapOf(
                ViewState.Enabled to StripeThemeColor.LightestBase,
                ViewState.Disabled to StripeThemeColor.LightestBase,
            ),
            mapOf(ViewState.Disabled to 0.3f),
        )

        // When the theme yields no list, the button keeps its existing text color.
        if (textColor != null) {
            materialButton.setTextColor(textColor)
        }

        val backgroundColor = theme.colorStateList(
            mapOf(
                ViewState.Default to backgroundThemeColor,
            ),
        )

        // Without a resolved list, both the fill and the stroke keep their current colors.
        if (backgroundColor != null) {
            materialButton.backgroundTintList = backgroundColor
            materialButton.strokeColor = backgroundColor
        }
    }
}
