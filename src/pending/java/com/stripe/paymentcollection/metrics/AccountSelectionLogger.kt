/*
 * Records the account-selection step of payment collection as a user-action latency stage, handing
 * the stage name, category and loggers to the shared StageEventLogHelper base. openLog starts the
 * stage with a begin-user-action event. closeLog ends it by passing closeLogHelper a lambda that
 * gets a tag map, fills it from the collection data and the next state, and returns an outcome
 * together with that map.
 */
package com.stripe.paymentcollection.metrics

import com.stripe.hardware.magstripe.MagStripePaymentCollectionAuthority
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.paymentcollection.CancelReason
import com.stripe.paymentcollection.PaymentCollectionData
import com.stripe.paymentcollection.PaymentCollectionState
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.PaymentCollectionDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.StageScope

/**
 * Account Selection Logger - Logs metrics for the account selection phase of the payment
 * collection stage, using the [LatencyCategory.USER_ACTION] latency category.
 */
internal class AccountSelectionLogger(
    logger: HealthLogger<PaymentCollectionDomain, PaymentCollectionDomain.Builder, StageScope, StageScope.Builder>,
    endToEventLogger: EndToEndEventLogger,
    loggerFactory: LoggerFactory,
) : StageEventLogHelper<
    PaymentCollectionDomain,
    PaymentCollectionDomain.Builder,
    StageScope,
    StageScope.Builder
    > (
    logger = logger,
    stage = "AccountSelection",
    endToEndEventLogger = endToEventLogger,
    loggerFactory = loggerFactory,
    category = LatencyCategory.USER_ACTION
) {
    // Starts the stage, giving BEGIN_USER_ACTION as the category event for the opened interval.
    fun openLog() {
        openLogHelper { LatencyCategoryEvent.BEGIN_USER_ACTION }
    }

    fun closeLog(
        data: PaymentCollectionData,
        nextState: PaymentCollectionState,
    ) {
        closeLogHelper(
            state = data,
        ) { tagMap ->
            val result: Result
            // The action type is tagged on every exit, whether it succeeds or fails: AUTOMATIC
            // when shouldAutoSelectAccount is set, otherwise CUSTOMER_INPUT.
            val userActionType =
                if (data.shouldAutoSelectAccount) {
                    ActionType.AUTOMATIC
                } else {
                    ActionType.CUSTOMER_INPUT
                }
            // Stays null only on the success branch, so a successful exit adds no failure-reason
            // tag.
            var tagData: AccountSelectionFailureReason? = null

            // set result and tag data based on the state we've gone to (and cancel exit data if that's
            // the state)
            when (nextState) {
                // Only a move on to PROCESSING counts as success; for example, PROCESSING with
                // auto-select yields a success outcome and the single tag ActionType=AUTOMATIC.
                PaymentCollectionState.PROCESSING -> {
                    result = Result.SUCCESS
                }
                PaymentCollectionState.CANCEL -> {
                    result = Result.FAILURE
                    // A cancel with no recorded reason is still tagged, as UNKNOWN. This when is
                    // an expression, so it must cover null and every CancelReason value; adding a
                    // reason will not compile until it gets a branch here.
                    tagData = when (data.cancelReason) {
                        null -> AccountSelectionFailureReason.UNKNOWN
                        CancelReason.MERCHANT_CANCELLED -> AccountSelectionFailureReason.MERCHANT_CANCELLED
                        CancelReason.HARDWARE_CANCELLED -> AccountSelectionFailureReason.HARDWARE_CANCELLED
                        CancelReason.CUSTOMER_CANCELLED -> AccountSelectionFailureReason.CUSTOMER_CANCELLED
                    }
                }
                // Going back to prepare another collection attempt means selection ended without
                // the payment going through.
                PaymentCollectionState.PREPARE_TO_COLLECT_AGAIN -> {
                    result = Result.FAILURE
                    tagData = AccountSelectionFailureReason.COLLECTION_FAILURE
                }
                else -> {
                    // Any other next state is counted as a failure with an UNKNOWN reason, so
                    // unexpected transitions are still recorded.
                    result = Result.FAILURE
                    tagData = AccountSelectionFailureReason.UNKNOWN
                }
            }

            // tag keys are the enum's simple name, except for the MagStripe authority
            tagMap.put(
                if (ActionType::class == MagStripePaymentCollectionAuthority::class) {
                    "MagStripeAllowReason"
                } else {
                    ActionType::class.simpleName!!
                },
                userActionType.name
            )
            // On failure a second tag is added; for example, CANCEL with CUSTOMER_CANCELLED gives
            // AccountSelectionFailureReason=CUSTOMER_CANCELLED.
            if (tagData != null) {
                tagMap.put(
                    if (AccountSelectionFailureReason::class == MagStripePaymentCollectionAuthority::class) {
                        "MagStripeAllowReason"
                    } else {
                        AccountSelectionFailureReason::class.simpleName!!
                    },
                    tagData.name
                )
            }
            // closeLogHelper receives the outcome converted from Result, along with the same tag
            // map it passed in, now filled.
            Pair(result.toOutcome(), tagMap)
        }
    }
}
