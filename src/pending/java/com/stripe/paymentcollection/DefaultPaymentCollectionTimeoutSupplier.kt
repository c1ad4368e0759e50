/*
 * Maps each payment collection state to an optional time limit. A fixed group of states returns
 * null, and the remaining states get either 60 or 30 seconds. The data argument is never read, so
 * the result depends on the state alone.
 */
package com.stripe.paymentcollection

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

public class DefaultPaymentCollectionTimeoutSupplier : PaymentCollectionTimeoutSupplier {
    public override operator fun get(
        state: PaymentCollectionState,
        data: PaymentCollectionData?
    ) : Duration? {
        // The when is an expression with no else branch, so it must cover every state, and a newly
        // added state will not compile until it is placed in one of these groups.
        return when (state) {
            PaymentCollectionState.EMPTY,
            PaymentCollectionState.TIPPING_SELECTION,
            PaymentCollectionState.DISPLAY_CART_PRE_COLLECTION,
            PaymentCollectionState.DISPLAY_CART_POST_COLLECTION,
            PaymentCollectionState.COLLECTION,
            PaymentCollectionState.APPLICATION_SELECTION,
            PaymentCollectionState.LANGUAGE_SELECTION,
            PaymentCollectionState.ACCOUNT_SELECTION,
            PaymentCollectionState.PIN_ENTRY,
            PaymentCollectionState.NFC_UID_COLLECTION,
            PaymentCollectionState.MAGSTRIPE_PIN_ENTRY,
            PaymentCollectionState.PREPARE_TO_COLLECT_AGAIN,
            PaymentCollectionState.RESET_INTERFACES,
            PaymentCollectionState.ONLINE_AUTHORIZATION_MAG_STRIPE,
            PaymentCollectionState.REMOVE_CARD,
            PaymentCollectionState.COLLECTION_COMPLETE,
            PaymentCollectionState.TIMEOUT,
            PaymentCollectionState.FINISHED,
            PaymentCollectionState.MANUAL_ENTRY,
            PaymentCollectionState.COLLECT_PAYMENT_METHOD_API_ERROR,
            PaymentCollectionState.DCC_SELECTION,
            PaymentCollectionState.NON_CARD_PAYMENT_METHOD_SELECTION,
            PaymentCollectionState.NON_CARD_PAYMENT_METHOD_ACTION_REQUIRED,
            PaymentCollectionState.DONATION_COLLECTION -> null

            // For example, ONLINE_AUTHORIZATION or SURCHARGE_CONSENT yields 60 seconds, twice the
            // 30 seconds given to PAYMENT_CONFIRMATION below.
            PaymentCollectionState.ONLINE_AUTHORIZATION,
            PaymentCollectionState.ONLINE_CONFIRMATION,
            PaymentCollectionState.NON_CARD_PAYMENT_METHOD_CONFIRMATION,
            PaymentCollectionState.PASSTHROUGH_CONFIRMATION,
            PaymentCollectionState.SURCHARGE_CONSENT -> 60.toDuration(DurationUnit.SECONDS)
            // These four 30-second states are separate branches but return equal durations, so
            // changing one does not change the others.
            PaymentCollectionState.PAYMENT_CONFIRMATION -> 30.toDuration(DurationUnit.SECONDS)
            PaymentCollectionState.RECOVERABLE_ERROR_SUMMARY -> 30.toDuration(DurationUnit.SECONDS)
            PaymentCollectionState.PROCESSING -> 30.toDuration(DurationUnit.SECONDS)
            PaymentCollectionState.CANCEL -> 30.toDuration(DurationUnit.SECONDS)
        }
    }
}
