package com.stripe.paymentcollection

/**
 * Tracks dynamic currency conversion progress: not requested, requested and awaiting an answer, or
 * answered.
 */
internal sealed class DynamicCurrencyConversionSelectionStatus {
    internal data object NotRequested : DynamicCurrencyConversionSelectionStatus()

    data object Requested : DynamicCurrencyConversionSelectionStatus()

    /**
     * DCC was selected if the user selected the DCC currency or declined.
     * [selected] will be true if DCC was selected and vice versa.
     */
    data class DynamicCurrencyConversionSelected(val selected: Boolean) : DynamicCurrencyConversionSelectionStatus()
}
