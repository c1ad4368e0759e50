/*
 * Records a rectangle as a "div" frame that can hold child frames and adds display and overflow
 * declarations to the inherited style. Children are added with addChild. childrenToJson serializes
 * them in insertion order by calling each child's toJson. buildStyle appends the base style first,
 * then display, then overflow.
 */
package sdk.dalnolio.io.css

import org.json.JSONArray

open class RectNode(id: Int, zIndex: Int, elementName: String) : RecordedFrame(id, zIndex, elementName, "div") {

    /**
     * Stays null until the first addChild, so frames without children allocate no list.
     */
    private var children: MutableList<RecordedFrame>? = null
    private var display: Display? = Display(Display.DisplayValue.FLEX)
    /**
     * Together with display, defaults the box to flex layout with hidden overflow.
     */
    private var overflow: OverflowProperty? = OverflowProperty(OverflowProperty.OverflowValue.HIDDEN)

    fun addChild(child: RecordedFrame) {
        if (children == null) {
            children = mutableListOf()
        }
        children?.add(child)
    }

    override fun childrenToJson(): JSONArray {
        val childrenJson = JSONArray()
        children?.forEach { child ->
            childrenJson.put(child.toJson())
        }
        return childrenJson
    }

    override fun buildStyle(): StringBuilder {
        val style = StringBuilder()
        // The base style comes first, so the display and overflow declarations follow it in the
        // output.
        style.append(super.buildStyle())
        display?.toCss()?.let { style.append(it) }
        overflow?.toCss()?.let { style.append(it) }

        return style
    }

    /**
     * Returns an empty list when nothing was added; otherwise it returns the backing list itself,
     * typed as read-only.
     */
    fun getChildren(): List<RecordedFrame> {
        return children ?: emptyList()
    }
}
