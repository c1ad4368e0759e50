package sdk.dalnolio.io.semantics2

import android.graphics.Rect
import android.view.View

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.semantics.SemanticsNode

import java.lang.reflect.Field

import kotlin.math.roundToInt

import sdk.dalnolio.io.logging.DalnolioLogger

internal object ComposeLayoutTreeUtils {

    /**
     * Extracts bounds/position of a semantics node relative to the host view's parent.
     * The returned [Rect] holds width and height in its right and bottom fields.
     *
     * @param semanticsNode Compose SemanticsNode.
     * @return [Rect] in window coordinates; falls back to the node's bounds rectangle,
     * or an empty [Rect] otherwise.
     */
    fun getSemanticsBounds(semanticsNode: SemanticsNode): Rect {
        // Subtracted from every window position so the result is relative to the host view's
        // parent.
        val offset = getWindowOffset(CallNotificationHelper.hostView)
        return try {
            val raw = semanticsNode.v()
            val rawSize = semanticsNode.x()
            // The packed Long keeps x in the high 32 bits and y in the low 32 bits, each as raw
            // Float bits.
            val rawLeft = Float.fromBits((raw shr 32).toInt()).roundToInt() - offset[0]
            val rawTop = Float.fromBits((raw and 0xFFFFFFFF).toInt()).roundToInt() - offset[1]
            // Size is packed as two Ints: width high, height low, e.g. 0x0000006400000032 gives
            // 100 x 50.
            val rawW = (rawSize shr 32).toInt()
            val rawH = (rawSize and 0xFFFFFFFF).toInt()
            // Right and bottom carry width and height, not edge coordinates.
            Rect(rawLeft, rawTop, rawW, rawH)
        } catch (e: Exception) {
            try {
                val coords = semanticsNode.l()
                // Width and height come from the differences between the rectangle's edges.
                val w = coords.i() - coords.h()
                val h = coords.e() - coords.k()
                // A zero or inverted rectangle gives an empty Rect instead of negative sizes.
                if (w <= 0f || h <= 0f) return Rect(0, 0, 0, 0)
                val left = coords.h().roundToInt() - offset[0]
                val top = coords.k().roundToInt() - offset[1]
                val width = w.roundToInt()
                val height = h.roundToInt()
                Rect(left, top, width, height)
            } catch (_: Exception) {
                Rect(0, 0, 0, 0)
            }
        }
    }

    /**
     * Extracts layout bounds/position from [LayoutInfo] using its [LayoutCoordinates].
     * The returned [Rect] holds width and height in its right and bottom fields.
     *
     * @param layoutInfo Compose LayoutInfo.
     * @return [Rect] in window coordinates; an empty [Rect] when not attached or on failure.
     */
    fun getLayoutBounds(layoutInfo: LayoutInfo): Rect {
        val offset = getWindowOffset(CallNotificationHelper.hostView)
        return try {
            val coords = layoutInfo.coordinates
            // Detached coordinates have no window position, so the result is empty.
            if (coords.isAttached) {
                val pos = coords.positionInWindow()
                val left = pos.x.roundToInt() - offset[0]
                val top = pos.y.roundToInt() - offset[1]
                val width = layoutInfo.width
                val height = layoutInfo.height
                Rect(left, top, width, height)
            } else {
                Rect(0, 0, 0, 0)
            }
        } catch (_: Exception) {
            Rect(0, 0, 0, 0)
        }
    }

    /**
     * Extracts [LayoutInfo] items from a list, from an object holding `size`/`content`
     * fields, or through its `asMutableList`/`toList` methods.
     */
    private fun unwrapLayoutInfos(vector: Any): List<LayoutInfo> {
        // The fast path is a plain List; a list with no LayoutInfo items falls through to the
        // reflective paths.
        val direct = (vector as? List<*>)?.mapNotNull { it as? LayoutInfo }
        if (!direct.isNullOrEmpty()) {
            return direct
        }
        try {
            // Handles a vector-like container whose backing array is longer than its live size.
            val sizeField = vector::class.java.declaredFields.find { it.name == "size" }
            val contentField = vector::class.java.declaredFields.find { it.name == "content" }
            if (sizeField != null && contentField != null) {
                sizeField.isAccessible = true
                contentField.isAccessible = true
                val size = sizeField.getInt(vector)
                val content = contentField.get(vector) as? Array<*>
                if (content != null && size > 0) {
                    // Only indices below size are read, so stale slots past the end are ignored.
                    val list = (0 until size).mapNotNull { content[it] as? LayoutInfo }
                    if (list.isNotEmpty()) {
                        return list
                    }
                }
            }
        } catch (_: Exception) {
        }
        try {
            // Method names may carry a suffix, so prefix matches are accepted too.
            for (method in vector::class.java.methods) {
                if ((method.name == "asMutableList" || method.name.startsWith("asMutableList") ||
                            method.name == "toList" || method.name.startsWith("toList")) &&
                    method.parameterCount == 0
                ) {
                    method.isAccessible = true
                    val res = method.invoke(vector)
                    val list = (res as? List<*>)?.mapNotNull { it as? LayoutInfo }
                    if (!list.isNullOrEmpty()) {
                        return list
                    }
                }
            }
        } catch (_: Exception) {
        }
        // Every path that fails or yields nothing ends here, so callers never receive null.
        return emptyList()
    }

    /**
     * Looks a declared field up by name through the class hierarchy.
     */
    private fun findDeclaredField(startClass: Class<*>?, name: String): Field? {
        var cls = startClass
        while (cls != null) {
            // Only declared fields are searched, so superclasses are walked one by one.
            val field = cls.declaredFields.firstOrNull { it.name == name }
            if (field != null) return field
            cls = cls.superclass
        }
        return null
    }

    /**
     * Returns the location of the host view's parent in the window,
     * or (0, 0) when there is no host view or parent view.
     */
    private fun getWindowOffset(hostView: View?): IntArray {
        val rootView = hostView ?: return intArrayOf(0, 0)
        // Without a parent view no offset is applied.
        val parentView = rootView.parent as? View ?: return intArrayOf(0, 0)
        val loc = intArrayOf(0, 0)
        parentView.getLocationInWindow(loc)
        return loc
    }

    /**
     * Sorts a list of [LayoutInfo] by z-index and then by place order.
     * @param children List of [LayoutInfo] to sort.
     * @return Sorted list of [LayoutInfo].
     */
    private fun sortChildren(children: List<LayoutInfo>) =
        if (children.size <= 1) {
            // Zero or one child needs no sorting.
            children
        } else {
            // Sorts by z-index first, then by place order among equal z-indexes; sortedWith is
            // stable.
            children.sortedWith(
                compareBy(ZIndexSelector, PlaceOrderSelector)
            )
        }

    /**
     * Reads a [LayoutInfo]'s z-sorted children through its `getZSortedChildren` getter,
     * or failing that, through the `_zSortedChildren` field.
     *
     * @param layoutInfo Parent [LayoutInfo] whose children to read.
     * @return The z-sorted children, or an empty list if none could be read.
     */
    private fun findZSortedChildren(layoutInfo: LayoutInfo): List<LayoutInfo> {
        // Any reflection failure gives an empty list, which makes the caller try the other fields.
        try {
            val method = layoutInfo::class.java.methods
                .firstOrNull {
                    // Only getters with no parameters match, since the method is invoked with no
                    // arguments.
                    it.parameterCount == 0 && (
                        it.name == "getZSortedChildren" ||
                            it.name.startsWith("getZSortedChildren")
                        )
                }
            // If the getter returns nothing usable, the backing field is tried next.
            if (method != null) {
                method.isAccessible = true
                val result = method.invoke(layoutInfo)
                if (result != null) {
                    val unwrapped = unwrapLayoutInfos(result)
                    if (unwrapped.isNotEmpty()) return unwrapped
                }
            }

            // Otherwise read the backing field, looked up through the class hierarchy.
            val field = findDeclaredField(layoutInfo::class.java, "_zSortedChildren")
            if (field != null) {
                field.isAccessible = true
                val backing = field.get(layoutInfo)
                if (backing != null) {
                    val backingChildren = unwrapLayoutInfos(backing)
                    if (backingChildren.isNotEmpty()) return backingChildren
                }
            }
        } catch (e: Exception) {
        }
        return emptyList()
    }

    /**
     * Extracts decoration bounds (Background/Border modifiers) from a [LayoutInfo].
     * The returned [Rect] holds width and height in its right and bottom fields.
     *
     * Falls back to [getLayoutBounds] if no attached background/border modifier is found.
     *
     * @param layoutInfo Compose LayoutInfo.
     * @return [Rect] in window coordinates.
     */
    fun getDecorationBounds(layoutInfo: LayoutInfo): Rect {
        val offset = getWindowOffset(CallNotificationHelper.hostView)
        return try {
            for (modifierInfo in layoutInfo.modifierInfo) {
                // The fully qualified class name is matched by substring, with case ignored.
                val name = modifierInfo.modifier::class.java.name
                // Border names that contain Radius are excluded, the same rule hasBorder uses.
                if (name.contains("Background", ignoreCase = true) ||
                    (name.contains("Border", ignoreCase = true) && !name.contains("Radius", ignoreCase = true))
                ) {
                    val coords = modifierInfo.coordinates
                    // Returns the first attached match; detached matches are skipped.
                    if (coords.isAttached) {
                        val pos = coords.positionInWindow()
                        val size = coords.size
                        val left = pos.x.roundToInt() - offset[0]
                        val top = pos.y.roundToInt() - offset[1]
                        val width = size.width
                        val height = size.height
                        return Rect(left, top, width, height)
                    }
                }
            }
            // Reached when no matching modifier is attached.
            getLayoutBounds(layoutInfo)
        } catch (e: Exception) {
            // A failure while reading modifiers also falls back to the layout bounds.
            getLayoutBounds(layoutInfo)
        }
    }

    /**
     * Retrieves place order of a component via reflection.
     * @param layoutInfo Compose LayoutInfo.
     * @return Int representing the component's place order.
     */
    fun getPlaceOrder(layoutInfo: LayoutInfo): Int {
        try {
            // A missing field gives 0.
            val field = findDeclaredField(layoutInfo::class.java, "placeOrder")
                ?: return 0
            field.isAccessible = true
            val placeOrder = field.getInt(layoutInfo)
            // These two sentinel values are read as 0, so nodes carrying them sort together with
            // unset ones.
            return if (placeOrder == 0x7ffffffe || placeOrder == Int.MAX_VALUE) 0 else placeOrder
        } catch (e: Exception) {
            return 0
        }
    }

    /**
     * Retrieves Z-index of a component via reflection.
     * @param layoutInfo Compose LayoutInfo.
     * @return Float representing the component's Z-index.
     */
    fun getZIndex(layoutInfo: LayoutInfo): Float {
        try {
            for (modifierInfo in layoutInfo.modifierInfo) {
                val modifier = modifierInfo.modifier
                val modName = modifier::class.java.name
                // The class name is matched loosely; the field is read first, then inspectable
                // elements.
                if (modName.contains("ZIndex", ignoreCase = true)) {
                    val zIndexField = modifier::class.java.declaredFields
                        .find { it.name == "zIndex" }
                    if (zIndexField != null) {
                        zIndexField.isAccessible = true
                        val zIndexValue = zIndexField.get(modifier)
                        if (zIndexValue is Float) {
                            return zIndexValue
                        }
                    }
                    if (modifier is InspectableValue) {
                        for (element in modifier.inspectableElements) {
                            // Only Float values are accepted; other types fall through to the
                            // default 0.
                            if (element.a() == "zIndex" && element.b() is Float) {
                                return element.b() as Float
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        // Nodes with no readable z-index get 0.
        return 0f
    }

    /**
     * Extracts child [LayoutInfo] objects from a parent.
     * @param layoutInfo Parent Compose LayoutInfo.
     * @return List of child [LayoutInfo] objects.
     */
    fun getLayoutChildren(layoutInfo: LayoutInfo): List<LayoutInfo> {
        try {
            val layoutNodeClass = layoutInfo::class.java

            // Prefer the z-sorted children the node already holds; they are returned unsorted.
            val zSorted = findZSortedChildren(layoutInfo)
            // This early return skips sortChildren, so the list keeps the order the node gave it.
            if (zSorted.isNotEmpty()) return zSorted

            // Otherwise fall back to the children fields, sorted by z-index and place order.
            val unfoldedChildrenField = layoutNodeClass.declaredFields
                .find { it.name.startsWith("_children") }

            if (unfoldedChildrenField != null) {
                unfoldedChildrenField.isAccessible = true
                val multiVector = unfoldedChildrenField.get(layoutInfo)
                if (multiVector != null) {
                    val unfolded = unwrapLayoutInfos(multiVector)
                    if (unfolded.isNotEmpty()) {
                        return sortChildren(unfolded)
                    }
                }
            }

            // Tried only when _children is missing or produced no children.
            val foldedChildrenField = layoutNodeClass.declaredFields
                .find { it.name.startsWith("foldedChildren") }

            if (foldedChildrenField != null) {
                foldedChildrenField.isAccessible = true
                val foldedNodes = foldedChildrenField.get(layoutInfo)
                if (foldedNodes != null) {
                    val children = unwrapLayoutInfos(foldedNodes)
                    if (children.isNotEmpty()) {
                        return sortChildren(children)
                    }
                }
            }

            // Last resort: the first field whose name contains children and unwraps to a non-empty
            // list.
            for (childrenField in layoutNodeClass.declaredFields) {
                if (childrenField.name.contains("children", ignoreCase = true)) {
                    childrenField.isAccessible = true
                    val vector = childrenField.get(layoutInfo)
                    if (vector != null) {
                        val children = unwrapLayoutInfos(vector)
                        if (children.isNotEmpty()) {
                            return sortChildren(children)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure is logged and results in an empty child list.
            DalnolioLogger.d("ComposeLayoutTreeUtils", "getLayoutChildren reflection failed: ${e.message}")
        }
        return emptyList()
    }

    /**
     * Checks if a layout node has a background modifier.
     * @param layoutInfo Compose LayoutInfo.
     * @return Boolean indicating presence of background.
     */
    fun hasBackground(layoutInfo: LayoutInfo): Boolean {
        try {
            // Matches any modifier class name that contains Background, with case ignored.
            layoutInfo.modifierInfo.forEach { modifierInfo ->
                val modifierClassName = modifierInfo.modifier::class.java.name
                if (modifierClassName.contains("Background", ignoreCase = true)) {
                    return true
                }
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Checks if a layout node has a border modifier.
     * Excludes corner radius modifiers to avoid false positives.
     * @param layoutInfo Compose LayoutInfo.
     * @return Boolean indicating presence of border.
     */
    fun hasBorder(layoutInfo: LayoutInfo): Boolean {
        try {
            layoutInfo.modifierInfo.forEach { modifierInfo ->
                val modifierClassName = modifierInfo.modifier::class.java.name
                // Names such as a corner-radius modifier are excluded even if they contain Border.
                if (modifierClassName.contains("Border", ignoreCase = true) &&
                    !modifierClassName.contains("Radius", ignoreCase = true)) {
                    return true
                }
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Checks if a layout node has a clip modifier, a scrolling container, or a graphics
     * layer whose clip property is set.
     *
     * @param layoutInfo Compose LayoutInfo.
     * @return Boolean indicating presence of clip.
     */
    fun hasClip(layoutInfo: LayoutInfo): Boolean {
        try {
            layoutInfo.modifierInfo.forEach { modifierInfo ->
                val modifier = modifierInfo.modifier
                val modifierClassName = modifier::class.java.name

                // Excludes Clipboard and Clipping so that unrelated classes do not count as clips.
                if (modifierClassName.contains("Clip", ignoreCase = true) &&
                    !modifierClassName.contains("Clipboard", ignoreCase = true) &&
                    !modifierClassName.contains("Clipping", ignoreCase = true)) {
                    return true
                }

                // Scrolling containers are counted as clipping.
                if (modifierClassName.contains("ScrollingContainer", ignoreCase = true)) {
                    return true
                }

                if (modifierClassName.contains("GraphicsLayer", ignoreCase = true)) {
                    val clipField = modifier::class.java.declaredFields
                        .find { it.name == "clip" }

                    if (clipField != null) {
                        clipField.isAccessible = true
                        // A missing or non-Boolean clip field falls through to the layer block
                        // check.
                        val clipValue = clipField.get(modifier) as? Boolean
                        if (clipValue == true) {
                            return true
                        }
                    }

                    val layerBlockField = modifier::class.java.declaredFields
                        .find { it.name == "layerBlock" || it.name == "block" }

                    if (layerBlockField != null) {
                        layerBlockField.isAccessible = true
                        // The cast is unchecked, and a mismatched block only fails when it is
                        // invoked.
                        val layerBlock = layerBlockField.get(modifier) as? (GraphicsLayerScope.() -> Unit)
                        if (layerBlock != null) {
                            // Run the layer block on a fresh scope to read the clip it sets.
                            val scope = GraphicsLayerScope()
                            // Runs the layer block here; any side effects it has also happen.
                            // A block that throws still counts the clip it set before failing.
                            try { scope.layerBlock() } catch (_: Exception) { }
                            if (scope.clip) {
                                return true
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        return false
    }
}
