package com.stripe.paymentcollection.donation

/**
 * Tracks the progression of donation prompting.
 */
internal sealed class DonationState {
    /**
     * Any state that is not yet terminal, such as Pending, reads as Ineligible here, so callers
     * always receive a terminal value.
     */
    val endState: EndState
        get() {
            return this as? EndState ?: Ineligible
        }

    /** Donation states that are not terminal. */
    sealed class IntermediateState : DonationState()

    /**
     * Donation has not yet been attempted.
     */
    data object Pending : IntermediateState()

    /** Donation states that are terminal and no further transitions must occur. */
    sealed class EndState : DonationState()

    /**
     * Donation is not eligible to be presented.
     */
    data object Ineligible : EndState()

    /**
     * The user has completed a donation flow.
     *
     * @param result The result of the donation flow.
     */
    data class Completed(val result: DonationResult) : EndState()
}
