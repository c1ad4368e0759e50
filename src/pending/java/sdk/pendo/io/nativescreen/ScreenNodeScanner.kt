/*
 * Builds a tree of ViewNode objects mirroring the on-screen part of a view hierarchy, starting at
 * the given view. It walks depth-first with an explicit stack and asks the helper which views to
 * skip and which are visible. Any throwable stops the walk, and the tree built so far is returned.
 */
package sdk.pendo.io.nativescreen

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import sdk.pendo.io.logging.DalnolioLogger
import sdk.pendo.io.w7.ViewTraversal

private const val TAG = "ScreenDataHelper"

internal class ScreenNodeScanner(
    private val view: View,
    private val helper: ScreenDataHelper
) : suspend (CoroutineScope) -> ViewNode? {

    override suspend fun invoke(scope: CoroutineScope): ViewNode? {
        var rootNode: ViewNode? = null
        var nodeCount = 0
        // One scratch rect serves every visibility check, and the display frame is read once for
        // the whole walk.
        val frame = Rect()
        val visibleDisplayFrame = Rect()
        view.getWindowVisibleDisplayFrame(visibleDisplayFrame)
        val stack = ArrayDeque<Triple<View, ViewNode?, Boolean>>()

        // Each entry holds a view, its nearest created ancestor node and whether all of its
        // ancestors were visible.
        stack.add(Triple(view, null, true))

        try {
            while (stack.isNotEmpty()) {

                val (currentView, parentNode, isParentVisible) = stack.removeLast()

                if (helper.shouldSkip(currentView)) {
                    // The children of a skipped view are never pushed, so its whole subtree is
                    // left out.
                    continue
                }

                ViewTraversal.requireSdkThread(currentView)

                // Only add the view to the tree if it and all its parents are visible to the user
                val shouldProcess = isParentVisible && helper.isViewVisible(currentView, visibleDisplayFrame, frame)

                var currentNode: ViewNode? = null

                if (shouldProcess) {
                    currentNode = ViewNode(currentView)

                    if (parentNode != null) {
                        parentNode.addChild(currentNode)
                    } else {
                        // Only the starting view can reach this branch, because every later entry
                        // carries a created node. If the starting view is hidden, nothing is built
                        // and null is returned.
                        rootNode = currentNode
                    }
                    nodeCount ++
                }

                if (currentView is ViewGroup && currentView.childCount > 0) {
                    for (i in ViewTraversal.childIndices(currentView)) {
                        val child = currentView.getChildAt(i)
                        // Hidden views are still walked, but passing false keeps all their
                        // descendants out of the tree. Children are pushed in order and popped in
                        // reverse.
                        stack.add(Triple(child, currentNode ?: parentNode, shouldProcess))
                    }
                }
            }
        } catch (t: Throwable) {
            DalnolioLogger.w(t, "ScreenDataHelper -> scanHierarchyAndGenerateDalnolioNodeTree")
        }

        DalnolioLogger.i(TAG, "scanHierarchyAndGenerateDalnolioNodeTree, nodes count: $nodeCount")
        return rootNode
    }
}
