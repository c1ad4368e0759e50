/*
 * A frame layout that paints its own background from a theme and passes the same theme to every
 * themeable descendant. applyTheme stores the theme and then picks a background. A state-list
 * drawable that was set wins over everything else. Otherwise the Base1 color, made translucent on
 * request, goes into a rounded-top drawable or a plain fill. Each setter changes one input and
 * re-runs applyTheme with the stored theme, so a setter has no visible effect until a theme has
 * been applied once.
 */
package com.stripe.components

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.stripe.cots.R

class StripeFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), StripeThemeable {

    var stripeTheme: StripeTheme? = null
        internal set

    private var applyTranslucency: Boolean = false

    private var backgroundStateListDrawable: StateListDrawable? = null

    private var roundTopCorners: Boolean = false

    /**
     * Walks the tree depth-first. A themeable view group is themed itself and its children are
     * then visited too, so nested views at any depth are reached.
     */
    private fun applyThemeToViews(views: Sequence<View>, theme: StripeTheme) {
        views.forEach { view ->
            if (view is StripeThemeable) {
                view.applyTheme(theme)
            }

            if (view is ViewGroup) {
                applyThemeToViews(views = view.children, theme = theme)
            }
        }
    }

    override fun applyTheme(theme: StripeTheme) {
        stripeTheme = theme

        // Apply background theme color
        backgroundStateListDrawable?.let {
            // The drawable replaces any theme color, and the translucency and rounding settings
            // are ignored.
            background = it
        } ?: run {
            // Without a Base1 color the background is left as it was. With translucency the alpha
            // passed is 50 instead of 0xFF, about a fifth of full opacity.
            theme.colorFor(StripeThemeColor.Base1)?.let { backgroundColor ->
                val backgroundColorWithAlpha = backgroundColor.toInt().withAlpha(
                    if (applyTranslucency) 50 else 0xFF,
                )
                // The rounded drawable is tinted with the same alpha-adjusted color, so
                // translucency also applies to the rounded shape.
                if (roundTopCorners) {
                    ContextCompat.getDrawable(context, R.drawable.rounded_corners_background)?.let {
                        it.setTint(backgroundColorWithAlpha)
                        background = it
                    }
                } else {
                    setBackgroundColor(backgroundColorWithAlpha)
                }
            }
        }

        applyThemeToViews(children, theme)
    }

    fun setApplyTranslucencyToBackground(apply: Boolean) {
        applyTranslucency = apply
        stripeTheme?.let { applyTheme(it) }
    }

    fun setBackgroundThemeColorStateListDrawable(drawable: StateListDrawable?) {
        backgroundStateListDrawable = drawable
        stripeTheme?.let { applyTheme(it) }
    }

    fun setRoundTopCorners(roundTopCorners: Boolean) {
        // Unlike the other two setters, this one returns early on an unchanged value and skips a
        // re-theme.
        if (this.roundTopCorners == roundTopCorners) {
            return
        }
        this.roundTopCorners = roundTopCorners
        stripeTheme?.let { applyTheme(it) }
    }

    companion object
}
