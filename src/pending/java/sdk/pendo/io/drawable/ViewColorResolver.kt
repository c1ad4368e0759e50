package sdk.pendo.io.drawable

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ToggleButton
import androidx.cardview.widget.CardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import sdk.pendo.io.Pendo
import sdk.pendo.io.config.FeatureFlags
import sdk.pendo.io.reactnative.ViewTagResolver

/**
 * Resolves the effective background fill color for a view by checking
 * multiple sources in priority order:
 *
 * 1. React Native tagged color (when FeatureFlags.getFramework() == REACT_NATIVE)
 * 2. Root-level delegation for the content view when it has neither a
 *    background drawable nor a background tint
 * 3. View's background drawable (via [DrawableColorExtractor.getSolidColor])
 * 4. Widget-specific colors for [com.google.android.material.chip.Chip],
 *    [android.widget.Button] and [androidx.cardview.widget.CardView]
 * 5. backgroundTintList as the last fallback
 */
internal object ViewColorResolver {

    /**
     * Resolves background colors exposed through widget-specific APIs
     * (chips, buttons, cards) rather than regular background drawables.
     */
    private fun resolveChipColor(view: View): Int? {
        // ToggleButton must be tested before Button because it is a Button subclass; other
        // CompoundButtons fall through to null.
        return when (view) {
            is Chip -> (view.chipDrawable as ChipDrawable).resolveFillColor()
            is ToggleButton -> ButtonTintResolver.resolveTint(view)
            is Button -> {
                // Other CompoundButtons (CheckBox, RadioButton, Switch) are not resolved here
                if (view is CompoundButton) null
                else ButtonTintResolver.resolveTint(view)
            }
            is CardView -> view.cardBackgroundColor.getColorForState(view.drawableState, view.cardBackgroundColor.defaultColor)
            else -> null
        }
    }

    fun resolveBackgroundColor(view: View): Int? {

        // For React Native view groups, a tagged color wins over every other source.
        if (FeatureFlags.getFramework() == Pendo.DalnolioOptions.Framework.REACT_NATIVE
            && view is ViewGroup) {
            ViewTagResolver.resolveTag(view)?.let { return it }
        }

        // Root-level delegation: when the content view has no background of its own,
        // delegate to the root view's background.
        if (view.background == null && view.backgroundTintList == null && view.id == android.R.id.content) {
            // Recursion ends because the root view is not the content view; if it were, it would
            // need its own background to stop.
            return resolveBackgroundColor(view.rootView)
        }

        // The tint color is only used when no other source yields a color.
        val tintColor = view.backgroundTintList?.getColorForState(view.drawableState, Color.TRANSPARENT)

        // Drawable's solid fill color; transparent is skipped, and white too for non-group views.
        val bgColor = view.background?.let { drawable ->
            val raw = DrawableColorExtractor.getSolidColor(drawable)
            // Transparent is always rejected; white is rejected only for non-group views, where it
            // is read as the default background rather than a real fill.
            if ((view is ViewGroup || (raw != Color.WHITE && raw != Color.TRANSPARENT)) && (view !is ViewGroup || raw != Color.TRANSPARENT)) raw else null
        }

        var result = bgColor ?: resolveChipColor(view)

        // The tint is the last fallback, used only when neither the drawable nor a widget-specific
        // color yields a value.
        return result ?: tintColor
    }
}
