package sdk.dalnolio.io.semantics2

import androidx.compose.ui.layout.LayoutInfo

/**
 * Selector function for z-index.
 * Retrieves the z-index of a given [LayoutInfo].
 */
internal object ZIndexSelector : (LayoutInfo) -> Comparable<*> {
    /**
     * A Float, so it can serve as the first key in a compareBy sort.
     */
    override fun invoke(layoutInfo: LayoutInfo): Comparable<*> {
        return ComposeLayoutTreeUtils.getZIndex(layoutInfo)
    }
}
