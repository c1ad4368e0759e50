package sdk.pendo.io.semantics2

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties

/**
 * Classifies semantics nodes by the property keys they carry.
 */
object SliderSemantics {

    /** True if the node's semantics contain the key named by `SemanticsProperties.C()`. */
    fun hasFocusKey(node: SemanticsNode): Boolean =
        node.p().any { it.key.b() == SemanticsProperties.a.C().b() }

    /**
     * True once the node has the `SemanticsProperties.C()` key together with either
     * a "Role" of "Slider" or a "SetProgress" entry.
     */
    fun isSliderWithProgress(node: SemanticsNode): Boolean {
        // Both flags may be set by different entries in any order. The result is true only when
        // both have been seen.
        var hasSliderMarker = false
        var hasQualifyingSignal = false

        for ((key, value) in node.p()) {
            val propertyKey = key.b()

            when {
                // The marker key is compared by name, as in hasFocusKey, so a node that fails
                // hasFocusKey never passes here.
                propertyKey == SemanticsProperties.a.C().b() -> hasSliderMarker = true
                propertyKey == "Role" && value.toString() == "Slider" -> hasQualifyingSignal = true
                propertyKey == "SetProgress" -> hasQualifyingSignal = true
            }

            // Stops at the first entry that completes both conditions. A node without the marker
            // key always returns false.
            if (hasSliderMarker && hasQualifyingSignal) return true
        }
        return false
    }
}
