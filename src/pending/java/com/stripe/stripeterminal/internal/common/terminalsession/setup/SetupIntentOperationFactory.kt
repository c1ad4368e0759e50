/*
 * Declares how setup intent operations are built and supplies two of them as defaults on top of
 * the abstract ones. Confirmation from a plain intent wraps it with asConfirmable. Processing
 * chains collection and confirmation into one cancelable composite. The collect step reports
 * success only into a holder that the confirm step reads its intent from. Errors from either step
 * go straight to the caller's callback, which receives onSuccess from confirmation.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.setup

import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.callable.SetupIntentCallback
import com.stripe.stripeterminal.external.models.AllowRedisplay
import com.stripe.stripeterminal.external.models.CollectSetupIntentConfiguration
import com.stripe.stripeterminal.external.models.CreateConfiguration
import com.stripe.stripeterminal.external.models.CustomerCancellation
import com.stripe.stripeterminal.external.models.MotoConfiguration
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.SetupIntentCancellationParameters
import com.stripe.stripeterminal.external.models.SetupIntentParameters
import com.stripe.stripeterminal.internal.common.adapter.requireOnlineOrOfflineId
import com.stripe.stripeterminal.internal.common.terminalsession.CompositeOperation
import com.stripe.stripeterminal.internal.common.terminalsession.Confirmable

internal interface SetupIntentOperationFactory {
    /**
     * Default overload for a plain intent; the collected-intent case calls the Confirmable
     * overload directly.
     */
    fun confirmSetupIntentOperation(
        intent: SetupIntent,
        callback: SetupIntentCallback
    ): ConfirmSetupIntentOperation {
        return confirmSetupIntentOperation(confirmableSetupIntent = intent.asConfirmable(), callback = callback)
    }

    fun confirmSetupIntentOperation(
        confirmableSetupIntent: Confirmable<SetupIntent>,
        callback: SetupIntentCallback
    ): ConfirmSetupIntentOperation

    fun cancelSetupIntentOperation(
        intent: SetupIntent,
        parameters: SetupIntentCancellationParameters,
        callback: SetupIntentCallback
    ): CancelSetupIntentOperation

    fun processSetupIntentOperation(
        intent: SetupIntent,
        customerConsentCollected: Boolean,
        allowRedisplay: AllowRedisplay?,
        manualEntry: Boolean,
        enableCustomerCancellation: CustomerCancellation,
        motoConfiguration: MotoConfiguration?,
        callback: SetupIntentCallback,
        collectionReason: CollectSetupIntentConfiguration.CollectionReason
    ): CompositeOperation.Cancelable {
        // Kept so uniqueId can be derived before any intent has been collected.
        val originalIntent = intent

        // Confirmation uses the intent produced by the collect step, which is only known once collection succeeds.
        val confirmable = object : Confirmable<SetupIntent> {
            // Written by the intermediate callback when collection succeeds; stays null until
            // then.
            var collectedSetupIntent: SetupIntent? = null

            // Reading this before collection has succeeded throws, so confirmation cannot run on
            // the uncollected intent.
            override val intent: SetupIntent
                get() = collectedSetupIntent
                    ?: throw IllegalStateException(
                        "collectSetupIntentPaymentMethod must complete successfully before confirm can proceed"
                    )

            // Comes from the original intent rather than the collected one. Building the confirm
            // operation below reads uniqueId in its constructor, before collection has run.
            override val uniqueId: String
                get() = requireOnlineOrOfflineId(originalIntent)
        }

        // Errors reach the caller through delegation, but collection success is only stored here.
        // The caller's onSuccess therefore fires from the confirm step.
        val intermediateCallback = object : SetupIntentCallback, ErrorCallback by callback {
            override fun onSuccess(setupIntent: SetupIntent) {
                confirmable.collectedSetupIntent = setupIntent
            }
        }

        // Lists collection before confirmation, because the confirm step depends on the intent
        // stored above.
        return CompositeOperation.Cancelable(
            listOf(
                collectSetupIntentPaymentMethodOperation(
                    intent = intent,
                    customerConsentCollected = customerConsentCollected,
                    allowRedisplay = allowRedisplay,
                    manualEntry = manualEntry,
                    enableCustomerCancellation = enableCustomerCancellation,
                    callback = intermediateCallback,
                    motoConfiguration = motoConfiguration,
                    collectionReason = collectionReason
                ),
                confirmSetupIntentOperation(confirmableSetupIntent = confirmable, callback = callback)
            ),
            "ProcessSetupIntentOperation"
        )
    }

    fun collectSetupIntentPaymentMethodOperation(
        intent: SetupIntent,
        customerConsentCollected: Boolean,
        allowRedisplay: AllowRedisplay?,
        manualEntry: Boolean,
        enableCustomerCancellation: CustomerCancellation,
        callback: SetupIntentCallback,
        motoConfiguration: MotoConfiguration?,
        collectionReason: CollectSetupIntentConfiguration.CollectionReason
    ) : CollectSetupIntentPaymentMethodOperation

    fun createSetupIntentOperation(
        params: SetupIntentParameters,
        callback: SetupIntentCallback,
        createConfiguration: CreateConfiguration
    ): CreateSetupIntentOperation
}
