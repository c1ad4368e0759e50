package sdk.pendo.io.compose

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.semantics.SemanticsNode
import sdk.pendo.io.compat.ComposeAvailability
import sdk.pendo.io.config.PrivacyConfig
import sdk.pendo.io.di.KoinProvider
import sdk.pendo.io.geometry.SizeUtils
import sdk.pendo.io.logging.DalnolioLogger
import sdk.pendo.io.nodes.HeightConstraint
import sdk.pendo.io.nodes.ImageNode
import sdk.pendo.io.nodes.PercentCornerRadius
import sdk.pendo.io.nodes.RecordedFrame
import sdk.pendo.io.nodes.RectNode
import sdk.pendo.io.platform.PlatformDefaults
import sdk.pendo.io.semantics.ComposeButtonMapper
import sdk.pendo.io.semantics.ComposeImageMapper
import sdk.pendo.io.semantics.ComposeInputMapper
import sdk.pendo.io.semantics.ComposeTextMapper
import sdk.pendo.io.semantics.ComposeToggleMapper
import sdk.pendo.io.semantics2.SemanticsHelper
import sdk.pendo.io.utils.ComposeViewFinder

/**
 * Builds SR nodes for a Compose view hierarchy.
 *
 * Walks the [LayoutInfo] tree for structural nodes (backgrounds, borders, layout images)
 * and hands layouts linked to a [SemanticsNode] to the semantics-based builders
 * (text, images, toggles, buttons, inputs). Falls back to a semantics-only walk
 * when the layout walk yields no nodes.
 */
internal class ComposeSrNodesBuilder : KoinProvider {

    /**
     * Resolved on first use from the root scope, so constructing the builder does not touch
     * dependency injection.
     */
    private val viewFinderLazy: Lazy<ComposeViewFinder> = lazy(PlatformDefaults.lazyMode()) {
        getKoin().scopeRegistry().rootScope().get(ComposeViewFinder::class, null, null)
    }
    private val viewFinder: ComposeViewFinder by viewFinderLazy

    private val builders: MutableList<SrNodeBuilder> = mutableListOf()

    /**
     * Order matters: buildSemanticsNode takes the first match, and on failure falls back to the
     * last one registered, here the input mapper.
     */
    init {
        registerBuilder(ComposeTextMapper())
        registerBuilder(ComposeImageMapper())
        registerBuilder(ComposeToggleMapper())
        registerBuilder(ComposeButtonMapper())
        registerBuilder(ComposeInputMapper())
    }

    private fun registerBuilder(builder: SrNodeBuilder) {
        builders.add(builder)
    }

    /**
     * A structural container that clips its descendants, together with the
     * root-space offset that is stored as the page offset of each node added to it.
     */
    data class ClipContext(
        val container: RectNode,
        val pageLeft: Int,
        val pageTop: Int
    )

    /**
     * Traversal state for an item in the iterative layout walk.
     * [inheritedExplicitZIndex] is the sum of the explicit z-indices of the ancestors.
     */
    data class TraversalFrame(
        val layoutInfo: LayoutInfo,
        val inheritedExplicitZIndex: Int,
        val clipContext: ClipContext?
    )

    /**
     * Build all SR payload nodes for a Compose view hierarchy.
     *
     * Primary path: walks the [LayoutInfo] tree for structural nodes.
     *
     * Fallback: if the layout walk produces no nodes, walks the semantics tree only.
     */
    fun buildNodes(
        composeView: View,
        privacyConfig: PrivacyConfig,
        baseZIndex: Int = 0,
        isPopup: Boolean = false
    ): List<RecordedFrame> {
        if (!ComposeAvailability.isAvailable()) return emptyList()

        val abstractView = findComposeChildView(composeView) ?: return emptyList()

        /**
         * Any missing step (no Compose child view, no semantics owner, no root) yields an empty
         * list instead of an error.
         */
        val root = viewFinder.findSemanticsOwner(abstractView)?.e() ?: return emptyList()

        val appResources = composeView.context.resources

        val helper = SemanticsHelper
        // Popups use the compose container itself, everything else the inner Compose child.
        val identityView = if (isPopup) composeView else abstractView
        /**
         * The helper is a shared singleton holding per-view state, so it is pointed at this view
         * and its caches cleared before the walk, and reset again in finally so nothing leaks into
         * the next call even if the walk throws.
         */
        helper.refreshView(identityView)
        helper.resetCaches()

        val results = mutableListOf<RecordedFrame>()
        try {
            val semanticsMap = indexSemanticsById(root)
            val rootLayout = findRootLayoutInfo(root.layoutInfo)
            walkLayoutTree(rootLayout, semanticsMap, appResources, privacyConfig, results, baseZIndex)

            // The semantics walk runs only when the layout walk added nothing at top level; nodes
            // nested under clip containers still count as top-level results through their
            // container.
            if (results.isEmpty()) {
                DalnolioLogger.d("ComposeSRNodesBuilder", "Layout tree walk yielded no nodes \u2014 falling back to semantics tree")
                walkSemanticsTree(root, appResources, privacyConfig, results, baseZIndex)
            }
        } finally {
            helper.refreshView(null)
            helper.resetCaches()
        }

        return results
    }

    // ────────── Semantics node index ──────────

    /**
     * Maps the semantics id of each node's [LayoutInfo] to the [SemanticsNode],
     * in a single pass over the tree.
     */
    private fun indexSemanticsById(root: SemanticsNode): Map<Int, SemanticsNode> {
        // Later nodes with the same semantics id overwrite earlier ones, so one node wins per id.
        val map = HashMap<Int, SemanticsNode>()
        val stack = ArrayDeque<SemanticsNode>()
        stack.addLast(root)
        while (stack.isNotEmpty()) {
            val node = stack.removeLast()
            map[node.layoutInfo.semanticsId] = node
            val children = node.children
            // Children are pushed in reverse so that popping from the end visits them in their
            // original order, a pre-order walk.
            for (i in children.indices.reversed()) {
                stack.addLast(children[i])
            }
        }
        return map
    }

    /**
     * Follows the parent chain up to the topmost [LayoutInfo].
     */
    private fun findRootLayoutInfo(layoutInfo: LayoutInfo): LayoutInfo {
        var current = layoutInfo
        while (current.parentInfo != null) {
            current = current.parentInfo!!
        }
        return current
    }

    // ────────── Layout tree walk (primary) ──────────

    /**
     * Walk the LayoutInfo tree iteratively, emitting structural nodes.
     *
     * When a [LayoutInfo] is linked to a [SemanticsNode], the matching semantics builder
     * handles it. Otherwise a structural RectNode (optionally holding an ImageNode) is emitted,
     * or nothing.
     */
    private fun walkLayoutTree(
        rootLayoutInfo: LayoutInfo,
        semanticsMap: Map<Int, SemanticsNode>,
        appResources: Resources,
        privacyConfig: PrivacyConfig,
        result: MutableList<RecordedFrame>,
        baseZIndex: Int
    ) {
        val stack = ArrayDeque<TraversalFrame>()
        stack.addLast(
            TraversalFrame(
                layoutInfo = rootLayoutInfo,
                inheritedExplicitZIndex = baseZIndex,
                clipContext = null
            )
        )

        while (stack.isNotEmpty()) {
            // Each item carries its own z-index sum and clip context, so siblings never see values
            // set by one another.
            val (li, inheritedExplicitZIndex, inheritedClipContext) = stack.removeLast()
            var clipContext = inheritedClipContext
            val helper = SemanticsHelper

            // A blocked layout is skipped together with its whole subtree, since its children are
            // never pushed.
            if (helper.isLayoutTraversalBlocked(li)) continue

            // Z-indices accumulate: a child at 2 under a parent whose total is 3 ends up at 5.
            val curExplicitZIndex = inheritedExplicitZIndex + helper.getLayoutScale(li).toInt()
            val layoutCreatesStackingContext = helper.isLayoutFocusable(li)

            val semanticsNode = semanticsMap[li.semanticsId]

            var builtNode: RecordedFrame? = null

            if (semanticsNode != null) {
                // A linked semantics node that is blocked emits nothing here, but its layout
                // children are still walked.
                if (!helper.isTraversalBlocked(semanticsNode)) {
                    builtNode = buildSemanticsNode(semanticsNode, appResources, privacyConfig)
                    if (curExplicitZIndex != 0) builtNode.setExplicitZIndex(curExplicitZIndex)
                    appendNode(builtNode, clipContext, result)
                }
            } else if (li.width > 0 && li.height > 0) {
                // The first matching branch wins: a scrollable layout becomes an image node even
                // if it is also visible or clipped.
                builtNode = when {
                    helper.isLayoutScrollable(li) ->
                        buildImageNode(li, privacyConfig)
                    helper.isLayoutVisible(li) || helper.isLayoutClipped(li) ->
                        buildContainerNode(li)
                    layoutCreatesStackingContext ->
                        buildClipContainer(li)
                    else -> null
                }
                if (builtNode != null) {
                    if (curExplicitZIndex != 0) builtNode.setExplicitZIndex(curExplicitZIndex)
                    appendNode(builtNode, clipContext, result)
                }
            }

            // Only a RectNode built for a stacking-context layout becomes the clip container;
            // descendants then attach to it instead of the result list. It is applied after the
            // node itself was appended, so the container sits in its parent's context.
            if (layoutCreatesStackingContext && builtNode is RectNode) {
                val layoutRect = helper.getLayoutRect(li)
                clipContext = ClipContext(builtNode, layoutRect.left, layoutRect.top)
            }

            val children = helper.getLayoutChildren(li)
            for (i in children.indices.reversed()) {
                stack.addLast(
                    TraversalFrame(
                        layoutInfo = children[i],
                        inheritedExplicitZIndex = curExplicitZIndex,
                        clipContext = clipContext
                    )
                )
            }
        }
    }

    /**
     * Append a node to the output. If a [ClipContext] is active, set the node's
     * page offset and add it as a flat child of the clip container.
     */
    private fun appendNode(
        node: RecordedFrame,
        clipContext: ClipContext?,
        result: MutableList<RecordedFrame>
    ) {
        // With a clip context the node becomes a flat child of the container and gets the
        // container's root-space origin as its page offset.
        if (clipContext != null) {
            node.setPageOffset(clipContext.pageLeft, clipContext.pageTop)
            clipContext.container.addChild(node)
        } else {
            result.add(node)
        }
    }

    // ────────── Layout-specific node builders ──────────

    private fun buildContainerNode(layoutInfo: LayoutInfo): RecordedFrame {
        val helper = SemanticsHelper
        val bounds = helper.getLayoutBounds(layoutInfo)
        // The node id reuses the layout's semantics id.
        val container = RectNode(layoutInfo.semanticsId, 0, "ComposeContainerBg")
        container.setBounds(bounds)
        helper.getLayoutTag(layoutInfo)?.let { container.setBackgroundColor(it.toInt()) }
        val clip = helper.getLayoutClip(layoutInfo)
        container.setCornerRadii(clip)
        val offset = helper.getLayoutOffset(layoutInfo)
        container.setBorder(offset)
        container.setAlignment(helper.getLayoutAlignment(layoutInfo))
        // A border style is set only when a border value exists.
        if (offset != null) {
            container.setBorderStyle("solid")
        }
        container.setLayoutZIndex(helper.getLayoutZIndex(layoutInfo))
        return container
    }

    private fun buildClipContainer(layoutInfo: LayoutInfo): RectNode {
        val bounds = SemanticsHelper.getLayoutRect(layoutInfo)
        val container = RectNode(layoutInfo.semanticsId, 0, "ComposeClipBounds")
        container.setBounds(bounds)
        return container
    }

    private fun buildImageNode(
        layoutInfo: LayoutInfo,
        privacyConfig: PrivacyConfig
    ): RecordedFrame {
        val helper = SemanticsHelper
        val bounds = helper.getLayoutRect(layoutInfo)
        val scale = helper.getLayoutContentScale(layoutInfo)
        val painterPainterModifier = helper.getLayoutModifier(layoutInfo)
        val padding = helper.getLayoutPadding(layoutInfo)

        // The padded bounds reach out left and up by the left and top padding; right and bottom
        // are not changed.
        val paddedLeft = if (padding != null) bounds.left - padding[0] else bounds.left
        val paddedTop = if (padding != null) bounds.top - padding[1] else bounds.top
        val paddedBounds = Rect(
            paddedLeft, paddedTop,
            bounds.right, bounds.bottom
        )

        val nodeClip = helper.getLayoutClip(layoutInfo)

        val clipSize = if (padding != null) {
            // Content size is layout size minus both paddings, clamped at zero. For example width
            // 100 with padding 10 and 20 gives 70.
            val contentW = (layoutInfo.width - padding[0] - padding[2]).coerceAtLeast(0).toFloat()
            val contentH = (layoutInfo.height - padding[1] - padding[3]).coerceAtLeast(0).toFloat()
            // Content width and height packed as float bits into one long
            val packedSize = (contentW.toRawBits().toLong() shl 32) or (contentH.toRawBits().toLong() and 0xffffffffL)
            helper.getLayoutClipSized(layoutInfo, SizeUtils.fromPacked(packedSize))
        } else null

        // The clip-depth lookup happens only when neither a sized clip nor a node clip was found.
        val clipDepth = if (clipSize == null && nodeClip == null) {
            helper.getLayoutClipDepth(layoutInfo)
        } else null

        val effectiveClip = nodeClip ?: clipDepth

        // The image child prefers the sized clip, while the container's corners below use only the
        // node clip or clip depth.
        val clip = clipSize ?: effectiveClip

        val container = RectNode(layoutInfo.semanticsId, 0, "ComposeLayoutImage")
        container.setBounds(paddedBounds)
        if (padding != null) {
            container.setPadding(padding[0], padding[1], padding[2], padding[3])
        }
        container.setCornerRadii(nodeClip ?: clipDepth)

        val offset = helper.getLayoutOffset(layoutInfo)
        container.setBorder(offset)
        container.setAlignment(helper.getLayoutAlignment(layoutInfo))
        if (offset != null) {
            container.setBorderStyle("solid")
        }
        container.setLayoutZIndex(helper.getLayoutZIndex(layoutInfo))
        helper.getLayoutTag(layoutInfo)?.let { container.setBackgroundColor(it.toInt()) }

        if (painterPainterModifier != null) {
            val (intrinsicWidth, intrinsicHeight) = ComposeImageMapper.intrinsicSize(painterPainterModifier)
            container.setIntrinsicWidth(intrinsicWidth)
            container.setIntrinsicHeight(intrinsicHeight)
        }

        // Grey placeholder when images are masked, light grey when no bitmap is available
        val placeholderColor = if (privacyConfig.isImageMaskingEnabled()) {
            -8355712
        } else {
            val bitmap = helper.getLayoutBitmapTinted(layoutInfo, helper.getLayoutOrder(layoutInfo))
            if (bitmap != null) {
                val fitType = ComposeImageMapper.toFitType(scale)
                // The child id is the layout's semantics id plus one, which can match another
                // node's id.
                val imageNode = ImageNode(layoutInfo.semanticsId + 1, 0, bitmap, "ComposeLayoutImage")
                imageNode.setStyle(null)
                imageNode.setPercentCornerRadius(PercentCornerRadius(100, PercentCornerRadius.Unit2.PERCENT))
                imageNode.setHeightConstraint(HeightConstraint(100, HeightConstraint.Unit2.PERCENT))
                imageNode.setFitType(fitType)
                clip?.let { imageNode.setCornerRadii(it) }
                helper.getLayoutWeight(layoutInfo)?.let { imageNode.setWeight(it.toFloat()) }
                container.addChild(imageNode)
                // With a bitmap the method returns early, so no placeholder colour overwrites the
                // background set from the layout tag.
                return container
            } else {
                -3355444
            }
        }
        // This replaces any background colour set from the layout tag above.
        container.setBackgroundColor(placeholderColor)

        return container
    }

    // ────────── Semantics tree walk (fallback) ──────────

    private fun buildSemanticsNode(
        semanticsNode: SemanticsNode,
        appResources: Resources,
        privacyConfig: PrivacyConfig
    ): RecordedFrame {
        // first throws when no builder matches, and that case is handled by the same fallback as a
        // builder failing.
        return kotlin.runCatching {
            builders.first { it.matches(semanticsNode) }.build(semanticsNode, appResources, privacyConfig)
        }.getOrElse { throwable ->
            DalnolioLogger.d(
                "ComposeSRNodesBuilder",
                "Failed to build SRNode for semantics id=${semanticsNode.id}: ${throwable.message}"
            )
            // The last registered builder is the catch-all. If it throws too, the exception
            // escapes to buildNodes.
            builders.last().build(semanticsNode, appResources, privacyConfig)
        }
    }

    /**
     * Semantics-only tree walk.
     * Used as a fallback when the layout tree walk produces no nodes.
     */
    private fun walkSemanticsTree(
        root: SemanticsNode,
        appResources: Resources,
        privacyConfig: PrivacyConfig,
        result: MutableList<RecordedFrame>,
        baseZIndex: Int
    ) {
        val stack = ArrayDeque<SemanticsNode>()
        stack.addLast(root)

        while (stack.isNotEmpty()) {
            val node = stack.removeLast()
            // A blocked node's children are not pushed, so its subtree is skipped, unlike the
            // layout walk.
            if (!SemanticsHelper.isTraversalBlocked(node)) {
                val built = buildSemanticsNode(node, appResources, privacyConfig)
                // Every node gets the same base z-index; no per-node z-index is added here.
                if (baseZIndex != 0) built.setExplicitZIndex(baseZIndex)
                result.add(built)

                val children = node.children
                for (i in children.indices.reversed()) {
                    stack.addLast(children[i])
                }
            }
        }
    }

    // ────────── View helpers ──────────

    /**
     * Returns the first direct child of [composeView] that is a Compose view.
     */
    private fun findComposeChildView(composeView: View): View? {
        // Only direct children are checked; a view that is not a ViewGroup has none, so null is
        // returned.
        if (composeView !is ViewGroup) return null
        for (i in 0 until composeView.childCount) {
            val child = composeView.getChildAt(i)
            if (viewFinder.isComposeView(child)) return child
        }
        return null
    }
}
