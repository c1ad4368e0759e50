package app.windowlayout

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.window.core.b_2
import androidx.window.extensions.layout.FoldingFeature
import androidx.window.extensions.layout.WindowLayoutInfo
import androidx.window.layout.c_2
import androidx.window.layout.d_2
import androidx.window.layout.g_2
import androidx.window.layout.h_2
import androidx.window.layout.i_2

internal object WindowLayoutInfoTranslator {
    fun computeWindowLayout(context: Context, info: WindowLayoutInfo): g_2 {
        // R and above read metrics from any context; Q needs an Activity; any other case throws
        // instead of returning an empty layout.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = i_2.b.d(context)
            computeWindowLayoutFromMetrics(metrics, info)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context is Activity) {
            val metrics = i_2.b.c(context)
            computeWindowLayoutFromMetrics(metrics, info)
        } else {
            throw UnsupportedOperationException(
                "Display Features are only supported after Q. Display features for " +
                        "non-Activity contexts are not expected to be reported on devices running Q."
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun computeWindowLayoutFromMetrics(metrics: h_2, info: WindowLayoutInfo): g_2 {
        val features: List<Any> = info.getDisplayFeatures() as List<Any>
        val displayFeatures: MutableList<c_2> = mutableListOf<c_2>()

        // Only folding features are converted; other kinds, and folds that toDisplayFeature
        // rejects, are dropped, so the result may be empty.
        for (feature in features) {
            val converted: c_2?
            if (feature is FoldingFeature) {
                converted = toDisplayFeature(metrics, feature)
            } else {
                converted = null
            }
            if (converted != null) {
                displayFeatures.add(converted)
            }
        }

        return g_2(displayFeatures)
    }

    fun toDisplayFeature(
        windowMetrics: h_2,
        oemFeature: FoldingFeature
    ): c_2? {
        val type: d_2.b_2
        // An unknown type or state yields null, and the feature is skipped instead of being given
        // a guessed value.
        when (oemFeature.getType()) {
            FoldingFeature.TYPE_FOLD -> type = d_2.b_2.b.a()
            FoldingFeature.TYPE_HINGE -> type = d_2.b_2.b.b()
            else -> return null
        }

        val state: c_2.c_3
        when (oemFeature.getState()) {
            FoldingFeature.STATE_FLAT -> state = c_2.c_3.c
            FoldingFeature.STATE_HALF_OPENED -> state = c_2.c_3.d
            else -> return null
        }

        // The bounds are only returned when they pass the plausibility check against the current
        // window.
        if (isFeatureBoundsValid(windowMetrics, b_2(oemFeature.getBounds()))) {
            return d_2(b_2(oemFeature.getBounds()), type, state)
        }
        return null
    }

    /**
     * Checks whether the bounds reported for a [FoldingFeature] are plausible
     * for the given window metrics.
     */
    fun isFeatureBoundsValid(windowMetrics: h_2, bounds: b_2): Boolean {
        // Example: in a 1000x2000 window, bounds with d()=1000 and a()=20 pass; 20x20 fails the
        // span check; 1000x2000 fails the full-window check.
        val windowArea = windowMetrics.a()

        if (bounds.e()) {
            // empty bounds are invalid
            return false
        }

        // the feature must span either the full width or the full height of the window,
        // otherwise assume bounds are invalid.
        if (bounds.d() != windowArea.width() && bounds.a() != windowArea.height()) {
            return false
        }

        // a feature smaller than the window in both dimensions is invalid.
        if (bounds.d() < windowArea.width() && bounds.a() < windowArea.height()) {
            return false
        }

        // if both the width and height match the current window, there is something wrong.
        if (bounds.d() == windowArea.width() && bounds.a() == windowArea.height()) {
            return false
        }

        // Assume that all other features are valid after the bounds check
        return true
    }
}
