/*
 * A text button wrapping an inflated MaterialButton whose look is driven by optional XML theme
 * colors. Construction reads the icon, alignment, text appearance, corner radius, padding and icon
 * padding from attributes and applies them to the inner button. In applyTheme, background and text
 * use their theme color at full alpha when enabled and 0.6 alpha when disabled. Text falls back to
 * Secondary/Base6 when no text color is set, and the icon shares the text color. The stroke gets a
 * single color for all states. setPressedState pairs a pressed look with disabling the button and
 * a short shrink animation.
 */
package com.stripe.components

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import androidx.annotation.DrawableRes
import androidx.core.widget.TextViewCompat
import com.google.android.material.button.MaterialButton
import com.stripe.cots.R
import com.stripe.databinding.StripeTextButtonBinding

class StripeTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : StripeButton(context, attrs), AnimatorHolder {

    private val binding = StripeTextButtonBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private val button = binding.button

    /**
     * Required by AnimatorHolder. It is asked to cancel when the view is detached.
     */
    override var currentAnimator: ValueAnimator? = null

    private val backgroundThemeColor = attributeReader().readOptionalThemeColor(
        R.styleable.StripeTextButton,
        R.styleable.StripeTextButton_backgroundThemeColor,
    )

    private val textThemeColor = attributeReader().readOptionalThemeColor(
        R.styleable.StripeTextButton,
        R.styleable.StripeTextButton_textThemeColor,
    )

    private val strokeThemeColor = attributeReader().readOptionalThemeColor(
        R.styleable.StripeTextButton,
        R.styleable.StripeTextButton_strokeThemeColor,
    )

    /**
     * Read unconditionally and applied on every applyTheme, so without the attribute the stroke
     * width is reset to 0 even when a stroke color is set.
     */
    private val strokeWidth = attributeReader().readDimensionPixelSize(
        R.attr.textButtonStrokeWidth,
        0,
    )

    init {
        configureCommonAttributes()

        setIcon(
            iconDrawableResId = attributeReader().readStyleableDrawableRes(
                R.styleable.StripeTextButton,
                R.styleable.StripeTextButton_icon,
            ),
        )

        val textAlignment = attributeReader().readStyleableInt(
            R.styleable.StripeTextButton,
            R.styleable.StripeTextButton_android_textAlignment,
        )
        materialButton.textAlignment = textAlignment

        val textAppearanceId = attributeReader().readStyleableResourceId(
            R.styleable.StripeTextButton,
            R.styleable.StripeTextButton_textAppearance,
        )
        // 0 means no appearance was given, so the button's own style stays in effect.
        if (textAppearanceId != 0) {
            TextViewCompat.setTextAppearance(materialButton, textAppearanceId)
        }

        val defaultCornerRadius = attributeReader().readDimensionPixelSize(
            R.attr.cornerRadius,
            -1,
        )
        // -1 marks an absent attribute, so an explicit radius of 0 is still applied.
        defaultCornerRadius.takeIf { it != -1 }?.let {
            materialButton.cornerRadius = it
        }

        val padding = attributeReader().readDimensionPixelSize(
            android.R.attr.padding,
            0,
        )
        // One value is used for all four sides. An absent attribute sets 0, which clears any
        // padding coming from the button's style.
        materialButton.setPadding(padding, padding, padding, padding)

        val iconPadding = attributeReader().readDimensionPixelSize(
            R.attr.iconPadding,
            0,
        )
        materialButton.iconPadding = iconPadding
    }

    override fun buttonView(): Button = materialButton

    val materialButton: MaterialButton
        get() = button

    /**
     * While pressed, the button is also disabled, so it takes its disabled colors from applyTheme
     * and ignores taps; releasing re-enables it. The animation scales to 95% or back to full size
     * over 150 ms.
     */
    fun setPressedState(isPressed: Boolean) {
        materialButton.isPressed = isPressed
        if (isPressed) {
            materialButton.isEnabled = false
            materialButton.animate().scaleX(0.95f).scaleY(0.95f).setDuration(150).start()
        } else {
            materialButton.isEnabled = true
            materialButton.animate().scaleX(1f).scaleY(1f).setDuration(150).start()
        }
    }

    fun setIcon(@DrawableRes iconDrawableResId: Int) {
        materialButton.setIconResource(iconDrawableResId)
    }

    /**
     * Cancels the held animator so it does not outlive the window attachment.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimator()
    }

    override fun applyTheme(theme: StripeTheme) {
        // Alphas are fractions of full opacity; for example, a disabled background draws its color
        // at 60%.
        val disabledAlpha = 0.6f
        val enabledAlpha = 1f

        // With a background color, the button's own fill and ripple are cleared and the themed
        // list tints both this wrapper and the inner button. Without one, the style's background
        // is kept.
        if (backgroundThemeColor != null) {
            materialButton.setBackgroundColor(Color.TRANSPARENT)

            materialButton.rippleColor = null

            val backgroundColor = theme.colorStateListWithAlphas(
                mapOf(
                    ViewState.Enabled to backgroundThemeColor,
                    ViewState.Disabled to backgroundThemeColor,
                ),
                mapOf(
                    ViewState.Enabled to enabledAlpha,
                    ViewState.Disabled to disabledAlpha,
                )
            )

            if (backgroundColor != null) {
                setBackgroundTintList(backgroundColor)
                materialButton.backgroundTintList = backgroundColor
            }
        }

        // When a text color is set, disabling dims that same color. The fallback instead switches
        // from Secondary to Base6 at full alpha.
        val foregroundColor = if (textThemeColor != null) {
            theme.colorStateListWithAlphas(
                mapOf(
                    ViewState.Enabled to textThemeColor,
                    ViewState.Disabled to textThemeColor,
                ),
                mapOf(
                    ViewState.Enabled to enabledAlpha,
                    ViewState.Disabled to disabledAlpha,
                ),
            )
        } else {
            theme.colorStateList(
                mapOf(
                    ViewState.Enabled to StripeThemeColor.Secondary,
                    ViewState.Disabled to StripeThemeColor.Base6,
                ),
            )
        }

        if (foregroundColor != null) {
            materialButton.setTextColor(foregroundColor)
            // The icon shares the text's list, so both change together on disable.
            materialButton.iconTint = foregroundColor
        }

        if (strokeThemeColor != null) {
            // A single color for every state means the stroke, unlike text and background, does
            // not change when the button is disabled. Without strokeThemeColor the style's stroke
            // color is kept.
            val disabledStrokeColor = theme.singleColorStateList(strokeThemeColor)
            if (disabledStrokeColor != null) {
                materialButton.strokeColor = disabledStrokeColor
            }
        }

        materialButton.strokeWidth = strokeWidth
    }
}
