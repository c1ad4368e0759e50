/*
 * A themed wrapper around an inflated inner image view. It tints that view from two theme colors
 * and forwards the source, scale type and content description to it. XML attributes are read once
 * during construction. applyTheme resolves both theme colors into cached ints, and applyTinting
 * reapplies them, masking either one out when its allow flag is off. Because the colors are
 * cached, an image set later through setImageResource keeps the last theme's tint. The wrapper is
 * hidden from accessibility so that only the inner image is announced.
 */
package com.stripe.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.stripe.cots.R
import com.stripe.databinding.StripeImageViewBinding

class StripeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : StripeThemedView(context, attrs) {
    private val binding: StripeImageViewBinding = StripeImageViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private val imageView = binding.imageView

    /**
     * Initialized before the init block runs, so the same text can be given to the inner view
     * during init and again in onFinishInflate.
     */
    private val contentDescriptionText = attributeReader().readText(android.R.attr.contentDescription)
    private var foregroundColorValue: Int? = null
    private var backgroundColorValue: Int? = null

    var foregroundThemeColor by themeColorDelegate(
        R.styleable.StripeImageView,
        R.styleable.StripeImageView_foregroundThemeColor,
        StripeThemeColor.Base7,
    )

    var backgroundThemeColor by themeColorDelegate(
        R.styleable.StripeImageView,
        R.styleable.StripeImageView_backgroundThemeColor,
        StripeThemeColor.Base3,
    )

    var allowForegroundTheming by themeFlagDelegate(true)

    var allowBackgroundTheming by themeFlagDelegate(true)

    init {
        // Content descriptions are routed to the inner view, which is the one accessibility
        // services see.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        imageView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES

        setImageResource(attributeReader().readDrawableRes(android.R.attr.src))

        contentDescription = contentDescriptionText

        // -1 marks an absent attribute. Any other value is used as an index into
        // ScaleType.entries; for example, 1 gives FIT_XY, the second constant.
        val scaleTypeIndex = attributeReader().readInt(android.R.attr.scaleType, -1)
        if (scaleTypeIndex != -1) {
            imageView.scaleType = ImageView.ScaleType.entries[scaleTypeIndex]
        }
    }

    /**
     * Both cached colors stay null until the first applyTheme, so the image set during init is
     * tinted with nulls.
     */
    private fun applyTinting() {
        imageView.applyThemeTint(
            if (allowForegroundTheming) foregroundColorValue else null,
            if (allowBackgroundTheming) backgroundColorValue else null,
        )
    }

    override fun applyTheme(theme: StripeTheme) {
        foregroundColorValue = theme.colorFor(foregroundThemeColor)
        backgroundColorValue = theme.colorFor(backgroundThemeColor)

        applyTinting()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // During init the overridden setter only defers the description until layout. Setting it
        // here puts it on the inner view before the first layout pass.
        imageView.contentDescription = contentDescriptionText
    }

    override fun setContentDescription(contentDescription: CharSequence?) {
        if (isLaidOut) {
            imageView.contentDescription = contentDescription
            return
        }
        // Before the first layout, the image view receives the description after the next layout pass.
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                // The listener removes itself first so it fires only once. Each call made before
                // layout registers its own listener.
                view.removeOnLayoutChangeListener(this)
                imageView.contentDescription = contentDescription
            }
        })
    }

    fun setImageResource(@DrawableRes id: Int) {
        imageView.setImageResource(id)
        applyTinting()
    }

    private companion object
}
