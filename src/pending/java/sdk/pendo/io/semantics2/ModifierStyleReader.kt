/*
 * Reads visual style (background color, corner radii, border color and width, padding and
 * elevation) from a Compose layout node's modifier chain by inspecting modifier objects at
 * runtime. Each reader walks `modifierInfo` in order and returns the first usable value, or null
 * when nothing matches. Shared helpers look up a property first through `InspectableValue`
 * elements, then through a declared field of the same name. Dp values are unwrapped by `dpValueOf`
 * and scaled by the system display density. Any exception inside a public reader yields null
 * instead of propagating.
 */
package sdk.pendo.io.semantics2

import android.content.res.Resources
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.semantics.SemanticsNode
import geometry.SizeUtils
import kotlin.math.roundToInt
import sdk.pendo.io.style.ArgbColor
import sdk.pendo.io.style.BorderWidth
import sdk.pendo.io.style.CornerRadii
import unit.Density
import unit.DensityFactory

/**
 * Utilities to extract background color, corner radius, border color, border width, padding and elevation
 * from the modifiers of a layout node, using inspectable elements or reflection on the modifier's fields.
 */
object ModifierStyleReader {

    /**
     * The `SemanticsNode` overloads only forward the node's `layoutInfo` to the readers below.
     */
    fun backgroundColor(semanticsNode: SemanticsNode): Int? = backgroundColor(semanticsNode.layoutInfo)

    fun cornerRadiiPx(semanticsNode: SemanticsNode): CornerRadii? = cornerRadiiPx(semanticsNode.layoutInfo)

    fun borderColor(semanticsNode: SemanticsNode): ArgbColor? = borderColor(semanticsNode.layoutInfo)

    fun borderWidth(semanticsNode: SemanticsNode): BorderWidth? = borderWidth(semanticsNode.layoutInfo)

    fun elevation(semanticsNode: SemanticsNode): Int? = elevation(semanticsNode.layoutInfo)

    /**
     * Walks up the parent chain (up to [maxDepth] levels) and returns the corner radii of the first
     * ancestor that has a corner-based shape modifier.
     */
    fun ancestorCornerRadiiPx(layoutInfo: LayoutInfo, maxDepth: Int): CornerRadii? {
        // The search starts at the parent, so the node's own modifiers are never checked here. A
        // `maxDepth` of 0 or less returns null at once.
        var ancestor = layoutInfo.parentInfo
        var depth = 0
        while (ancestor != null && depth < maxDepth) {
            // Each ancestor is measured with its own width and height, so percentage-style corners
            // resolve against that ancestor's size.
            cornerRadiiPx(ancestor)?.let { return it }
            ancestor = ancestor.parentInfo
            depth++
        }
        return null
    }

    fun backgroundColor(layoutInfo: LayoutInfo): Int? {
        return try {
            for (info in layoutInfo.modifierInfo) {
                val modifier = info.modifier
                // Modifiers are picked by a case-insensitive class-name match, so any class with
                // "Background" in its name is probed.
                if (modifier.javaClass.name.contains("Background", true)) {
                    // The packed color is stored in a field named color (or its delegate)
                    val field = modifier.javaClass.declaredFields.firstOrNull { it.name == "color" || it.name == "color\$delegate" }
                    if (field != null) {
                        field.isAccessible = true
                        (field.get(modifier) as? Long)?.let { packed ->
                            val c = Color(packed.toULong())
                            // An unspecified color means no color was set, so the loop moves on to
                            // later modifiers instead of returning it.
                            if (c != Color.Unspecified) return c.toArgb()
                        }
                    }
                }
            }
            null
        } catch (_: Exception) { null }
    }

    /**
     * Passing a null size makes the two-argument overload use this node's measured width and
     * height.
     */
    fun cornerRadiiPx(layoutInfo: LayoutInfo): CornerRadii? = cornerRadiiPx(layoutInfo, null)

    fun borderColor(layoutInfo: LayoutInfo): ArgbColor? {
        return try {
            for (info in layoutInfo.modifierInfo) {
                val modifier = info.modifier
                if (isBorder(modifier)) {
                    // A concrete color wins over a brush. An unspecified color falls through to
                    // the brush lookup on the same modifier.
                    val value = propertyValue(modifier, "color")
                    if (value is Color && value != Color.Unspecified) return ArgbColor(value.toArgb())
                    val brush = propertyValue(modifier, "brush")
                    if (brush != null) {
                        // A brush that yields no usable color does not end the search; later
                        // border modifiers are still tried.
                        brushColor(brush)?.let { return ArgbColor(it) }
                    }
                }
            }
            null
        } catch (_: Exception) { null }
    }

    fun borderWidth(layoutInfo: LayoutInfo): BorderWidth? {
        return try {
            // The density comes from the system resources, not from a given context or the node.
            val displayMetrics = Resources.getSystem().displayMetrics
            val density = displayMetrics.density
            for (info in layoutInfo.modifierInfo) {
                val modifier = info.modifier
                if (isBorder(modifier)) {
                    val dp = propertyValue(modifier, "width")
                    if (dp != null) {
                        val dpValue = dpValueOf(dp)
                        // Zero or negative widths are skipped. For example, 2 dp at density 2.75
                        // returns `BorderWidth(5.5)`.
                        if (dpValue != null && dpValue > 0f) return BorderWidth(dpValue * density)
                    }
                }
            }
            null
        } catch (_: Exception) { null }
    }

    fun elevation(layoutInfo: LayoutInfo): Int? {
        return try {
            val density = Resources.getSystem().displayMetrics.density
            for (info in layoutInfo.modifierInfo) {
                val modifier = info.modifier
                // Within one modifier, an inspectable "elevation" entry is checked before the
                // graphics-layer block.
                if (modifier is InspectableValue) {
                    for (element in modifier.inspectableElements) {
                        if (element.a() == "elevation") {
                            // An element with a null value is skipped, so the loop goes on to
                            // later elements of the same modifier.
                            val dp = element.b() ?: continue
                            val dpValue = dpValueOf(dp)
                            // `toInt` truncates. For example, 3 dp at density 2.75 gives 8.25,
                            // which returns 8.
                            if (dpValue != null && dpValue > 0f) return (dpValue * density).toInt()
                        }
                    }
                }
                // Shadow elevation from a graphics layer block
                if (modifier.javaClass.name.contains("GraphicsLayer", true)) {
                    val blockField = modifier.javaClass.declaredFields.firstOrNull { it.name == "layerBlock" || it.name == "block" }
                    if (blockField != null) {
                        blockField.isAccessible = true
                        // The function is pulled from a field named `layerBlock` or `block`. If
                        // neither field exists, or the value is not a function, this modifier is
                        // skipped.
                        val block = blockField.get(modifier) as? (GraphicsLayerScope.() -> Unit)
                        if (block != null) {
                            val scope = GraphicsLayerScope()
                            // Runs the layer block against a fresh scope, so only values the block
                            // itself sets are seen. Side effects of the block also run here. A block
                            // that throws leaves later modifiers to be checked.
                            try { block(scope) } catch (_: Exception) { }
                            // `shadowElevation` is returned without the density multiplication
                            // used for the dp case above.
                            if (scope.shadowElevation > 0f) return scope.shadowElevation.toInt()
                        }
                    }
                }
            }
            null
        } catch (_: Exception) { null }
    }

    /**
     * Uses the same lookup order as `propertyValue`. A matching inspectable element returns its
     * `b()` result even when that is null, and the field fallback then does not run.
     */
    private fun shapeOf(any: Any): Any? {
        if (any is InspectableValue) {
            for (element in any.inspectableElements) {
                if (element.a() == "shape") return element.b()
            }
        }
        return try {
            // Fall back to a declared field named shape
            any.javaClass.declaredFields.firstOrNull { it.name == "shape" }
                ?.let { field ->
                    field.isAccessible = true
                    field.get(any)
                }
        } catch (_: Exception) { null }
    }

    /**
     * Both tests are case-insensitive substring checks on the class name. A name containing
     * "Radius" is never treated as a border, and a name containing "Values" is never treated as
     * padding.
     */
    private fun isBorder(any: Any): Boolean { val n = any.javaClass.name; return n.contains("Border", true) && !n.contains("Radius", true) }
    private fun isPadding(any: Any): Boolean { val n = any.javaClass.name; return n.contains("Padding", true) && !n.contains("Values", true) }

    /**
     * The corners are converted in the order top-start, top-end, bottom-end, bottom-start, and
     * each conversion gets the same size and density.
     */
    private fun CornerBasedShape.cornerRadiiPx(sizePx: SizeUtils, density: Density): CornerRadii {
            return CornerRadii(
                topStart = this.topStart.toPx(sizePx, density),
                topEnd = this.topEnd.toPx(sizePx, density),
                bottomEnd = this.bottomEnd.toPx(sizePx, density),
                bottomStart = this.bottomStart.toPx(sizePx, density)
            )
    }

    fun dpValueOf(dp: Any): Float? {
        // A raw `Float` is taken as already being a dp value. Any other object must have a
        // declared `value` field holding a `Float`, or null is returned.
        if (dp is Float) return dp
        return try {
            val f = dp.javaClass.declaredFields.firstOrNull { it.name == "value" }
            f?.isAccessible = true
            (f?.get(dp) as? Float)
        } catch (_: Exception) { null }
    }

    private fun brushColor(brushAny: Any): Int? {
        return try {
            // Reads the brush's color from its `value` field
            val f = brushAny.javaClass.declaredFields.firstOrNull { it.name == "value" }
            f?.isAccessible = true
            val raw = f?.get(brushAny)
            // The field may hold either a `Color` or a packed `Long`. Both forms end up as one
            // ARGB int, and the unspecified color maps to null.
            val c = (raw as? Color) ?: (raw as? Long)?.let { Color(it.toULong()) }
            c?.let { if (it != Color.Unspecified) it.toArgb() else null }
        } catch (_: Exception) { null }
    }

    /**
     * An inspectable element whose `a()` equals `propertyName` ends the search, even when its
     * value is null. The declared-field fallback runs only when no element matches.
     */
    fun propertyValue(modifier: Any, propertyName: String): Any? {
        if (modifier is InspectableValue) {
            for (element in modifier.inspectableElements) {
                if (element.a() == propertyName) return element.b()
            }
        }
        return try {
            val field = modifier.javaClass.declaredFields.firstOrNull { it.name == propertyName }
            field?.isAccessible = true
            field?.get(modifier)
        } catch (_: Exception) { null }
    }

    fun cornerRadiiPx(layoutInfo: LayoutInfo, contentSize: SizeUtils?): CornerRadii? {
        return try {
            val displayMetrics = Resources.getSystem().displayMetrics
            // The same system density feeds both the `Density` object and, through the corner
            // conversion, every corner value.
            val density = DensityFactory.create(displayMetrics.density)
            // Without a given size, pack the measured width and height into a size value
            val sizePx = contentSize ?: run {
                val w = layoutInfo.width.toFloat()
                val h = layoutInfo.height.toFloat()
                val wi = w.toRawBits().toLong()
                val hi = h.toRawBits().toLong()
                // The width's float bits go in the high 32 bits and the height's in the low 32.
                // Masking the height keeps its sign extension from overwriting the width bits.
                SizeUtils((wi shl 32) or (hi and 0xffffffffL))
            }
            layoutInfo.modifierInfo.forEach { mod ->
                val shapeAny = shapeOf(mod.modifier)
                // Only the first modifier whose shape is a `CornerBasedShape` counts. Shapes of
                // other kinds are passed over.
                if (shapeAny is CornerBasedShape) return shapeAny.cornerRadiiPx(sizePx, density)
            }
            null
        } catch (_: Exception) { null }
    }

    fun paddingPx(layoutInfo: LayoutInfo): IntArray? {
        return try {
            val density = Resources.getSystem().displayMetrics.density
            for (info in layoutInfo.modifierInfo) {
                val modifier = info.modifier
                if (isPadding(modifier)) {
                    var left = 0f
                    var top = 0f
                    var right = 0f
                    var bottom = 0f
                    if (modifier is InspectableValue) {
                        for (element in modifier.inspectableElements) {
                            val value = element.b() ?: continue
                            val dpVal = dpValueOf(value) ?: continue
                            // `start` and `end` map straight to left and right, whatever the
                            // layout direction.
                            when (element.a()) {
                                "start" -> left = dpVal
                                "top" -> top = dpVal
                                "end" -> right = dpVal
                                "bottom" -> bottom = dpVal
                            }
                        }
                    }
                    // The property fallback runs only when every side is still zero, including
                    // when the inspectable values were all zero.
                    if (left == 0f && top == 0f && right == 0f && bottom == 0f) {
                        // Fall back to direct property lookup when no values were found
                        left = dpValueOf(propertyValue(modifier, "start") ?: 0f) ?: 0f
                        top = dpValueOf(propertyValue(modifier, "top") ?: 0f) ?: 0f
                        right = dpValueOf(propertyValue(modifier, "end") ?: 0f) ?: 0f
                        bottom = dpValueOf(propertyValue(modifier, "bottom") ?: 0f) ?: 0f
                    }
                    // A padding modifier with all sides at zero or below is skipped, and the next
                    // one is tried. The result order is left, top, right, bottom in pixels. For
                    // example, 8 dp at density 2.625 rounds to 21.
                    if (left > 0f || top > 0f || right > 0f || bottom > 0f) {
                        return intArrayOf(
                            (left * density).roundToInt(),
                            (top * density).roundToInt(),
                            (right * density).roundToInt(),
                            (bottom * density).roundToInt()
                        )
                    }
                }
            }
            null
        } catch (_: Exception) { null }
    }
}
