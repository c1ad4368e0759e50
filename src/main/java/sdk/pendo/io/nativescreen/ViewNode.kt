/*
 * Builds trees of views, where each node holds its view only weakly plus a mutable list of child
 * nodes.
 */
package sdk.pendo.io.nativescreen

import android.view.View
import java.lang.ref.WeakReference

internal class ViewNode(view: View? = null) {
    private val viewRef = WeakReference(view)
    private val children = ArrayList<ViewNode>()

    fun addChild(child: ViewNode) {
        children.add(child)
    }

    fun getChildren(): ArrayList<ViewNode> {
        return children
    }

    fun getView(): View? {
        // Null when no view was given or the view has since been garbage collected.
        return viewRef.get() as? View
    }
}
