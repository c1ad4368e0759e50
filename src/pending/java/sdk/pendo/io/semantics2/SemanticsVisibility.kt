/*
 * Decides whether a semantics node counts as hidden. A node is hidden when its size is not
 * positive, its bounds miss the screen, its layout is unplaced or detached, or a layer with zero
 * alpha sits on its layout or on the layouts above it. getLayerAlpha recovers alpha from each
 * layout's modifiers by reflection, and both isInvisible and isHiddenByAncestors call it.
 * isOutsideScreen runs the size and screen checks before the walk up the ancestors.
 */
package sdk.pendo.io.semantics2

import android.content.res.Resources
import android.graphics.RectF

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.semantics.SemanticsNode

object SemanticsVisibility {
    fun getLayerAlpha(layoutInfo: LayoutInfo): Float {
        try {
            for (modifierInfo in layoutInfo.getModifierInfo()) {
                val modifier = modifierInfo.modifier
                val className = modifier.javaClass.name
                // Only modifiers whose class name contains GraphicsLayer or Alpha, in any letter
                // case, are inspected.
                if (!className.contains("GraphicsLayer", ignoreCase = true)
                    && !className.contains("Alpha", ignoreCase = true)
                ) {
                    continue
                }
                // A Float field named alpha wins. Otherwise a layerBlock or block lambda is run on
                // a fresh GraphicsLayerScope, and the scope's alpha after the call is returned.
                // The first modifier that yields a value decides the result.
                val alphaField = modifier.javaClass.declaredFields
                    .firstOrNull { it.name == "alpha" }
                alphaField?.apply { isAccessible = true }?.get(modifier)
                    ?.let { if (it is Float) return it }
                val layerBlockField = modifier.javaClass.declaredFields
                    .firstOrNull { it.name == "layerBlock" || it.name == "block" }
                @Suppress("UNCHECKED_CAST")
                val layerBlock = layerBlockField?.apply { isAccessible = true }?.get(modifier)
                        as? Function1<GraphicsLayerScope, Unit>
                if (layerBlock != null) {
                    val scope = GraphicsLayerScope()
                    layerBlock.invoke(scope)
                    return scope.alpha
                }
            }
        } catch (_: Exception) { }
        // When nothing matches, or any reflection step throws, the layer counts as fully opaque at
        // 1.0.
        return 1.0f
    }

    // Walks up the layout tree, stopping at the parent semantics node, looking for a fully transparent layer
    private fun isHiddenByAncestors(
        layoutInfo: LayoutInfo?,
        parentSemanticsNodeId: Int?
    ): Boolean {
        var layout = layoutInfo
        // The walk starts with the node's own layout and stops before the parent's layout. With a
        // null parent id, it goes up to the root.
        while (layout != null && (parentSemanticsNodeId == null || layout.semanticsId != parentSemanticsNodeId)) {
            if (getLayerAlpha(layout) <= 0.0f) return true
            layout = layout.parentInfo
        }
        return false
    }

    fun isOutsideScreen(semanticsNode: SemanticsNode): Boolean {
        if ((semanticsNode.x() shr 32).toInt() <= 0 ||
            (semanticsNode.x() and 0xFFFFFFFF).toInt() <= 0
        ) {
            return true
        }
        try {
            val bounds = semanticsNode.l()
            val displayMetrics = Resources.getSystem().displayMetrics
            // Bounds are compared with a screen rectangle built from the system display metrics. A
            // failure here skips only this check, and the ancestor walk still runs.
            if (!RectF(
                    0.0f, 0.0f,
                    displayMetrics.widthPixels.toFloat(), displayMetrics.heightPixels.toFloat()
                ).intersects(bounds.left(), bounds.top(), bounds.right(), bounds.bottom())
            ) {
                return true
            }
        } catch (_: Exception) { }
        return isHiddenByAncestors(
            semanticsNode.r(),
            semanticsNode.t()?.r()?.semanticsId
        )
    }

    fun isInvisible(layoutInfo: LayoutInfo): Boolean {
        // Only alpha at or below zero counts as invisible, so an alpha of 0.01 still counts as
        // visible.
        return !layoutInfo.isPlaced || !layoutInfo.isAttached || getLayerAlpha(layoutInfo) <= 0.0f
    }
}
