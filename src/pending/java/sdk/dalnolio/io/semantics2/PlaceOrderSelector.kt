package sdk.dalnolio.io.semantics2

import androidx.compose.ui.layout.LayoutInfo

/**
 * Selector function for place order.
 * Retrieves the place order of a given [LayoutInfo].
 */
internal object PlaceOrderSelector : (LayoutInfo) -> Comparable<*> {
    /**
     * An Int used as the tie-breaker after z-index when sorting siblings.
     */
    override fun invoke(layoutInfo: LayoutInfo): Comparable<*> {
        return ComposeLayoutTreeUtils.getPlaceOrder(layoutInfo)
    }
}
