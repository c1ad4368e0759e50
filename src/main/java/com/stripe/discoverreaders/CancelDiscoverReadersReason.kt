package com.stripe.discoverreaders

/** Why a discovery is being stopped. */
sealed class CancelDiscoverReadersReason {
    object MerchantRequestedCancellation : CancelDiscoverReadersReason()

    object NewDiscoverReadersQueued : CancelDiscoverReadersReason()

    /** A reader is being connected: the discovery has found what it was for, and ends as done. */
    object ReaderConnecting : CancelDiscoverReadersReason()
}
