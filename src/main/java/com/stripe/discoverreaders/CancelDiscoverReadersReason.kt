package com.stripe.discoverreaders

/** Why a discovery is being stopped. */
sealed class CancelDiscoverReadersReason {
    object MerchantRequestedCancellation : CancelDiscoverReadersReason()

    object NewDiscoverReadersQueued : CancelDiscoverReadersReason()
}
