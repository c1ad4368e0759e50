package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.stripeterminal.external.callable.PaymentMethodSelectionCallback
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.stripeterminal.external.models.PaymentOption
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.transaction.CollectiblePayment
import com.stripe.transaction.TransactionRepository
import com.stripe.transaction.payment.NonCardPayment
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Callback handler for payment method selection.
 *
 * Collapses the available payment methods into user-visible options and, when more than one
 * option remains and a selection listener is present, prompts for a choice.
 */
internal class PaymentMethodSelectionHandler(
    private val statusManager: TerminalStatusManager,
    private val transactionRepository: TransactionRepository,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) {
    companion object {
        // 30 seconds
        private const val SELECTION_TIMEOUT_MS = 30_000L
    }

    /**
     * Converts PaymentMethodType list to PaymentOption list using DX transformation rules:
     * - Card-present payment methods → [CardPayment]
     * - Non-card payment methods → [NonCardPayment] for each
     */
    private fun convertToPaymentOptions(paymentMethods: List<PaymentMethodType>): List<PaymentOption> {
        // Every card-present variant collapses into one CardPayment option placed first, and each
        // non-card method gets its own option. For example, two card-present variants plus one
        // non-card method give two options: CardPayment and that NonCardPayment.
        val hasCardPresentMethods = paymentMethods.any { !it.isNonCardPaymentMethod() }
        val nonCardMethods = paymentMethods.filter { it.isNonCardPaymentMethod() }

        return buildList {
            // If user has any card-present payment methods, add a single CardPayment option
            if (hasCardPresentMethods) {
                add(PaymentOption.CardPayment)
            }
            // Add an explicit option for each non-card payment method
            addAll(nonCardMethods.map { PaymentOption.NonCardPayment(it) })
        }
    }

    /**
     * Outcome of payment method selection.
     */
    sealed class PaymentMethodSelectionResult {
        /**
         * Continue payment processing with the current payment method.
         * @param methods Filtered list of payment method variants (card-present or card-not-present)
         */
        data class ContinueWithMethods(
            val methods: List<PaymentMethodType>
        ) : PaymentMethodSelectionResult()

        /**
         * Terminate payment processing for QR reader payment.
         * The selection has been stored (setNonCardPaymentMethodType and setCollectiblePayment).
         */
        object TerminateForQr : PaymentMethodSelectionResult()
    }

    /**
     * Blocks the calling thread for up to SELECTION_TIMEOUT_MS while the listener answers, so the
     * callback must be completed from a different thread or the wait ends in a timeout.
     */
    @Throws(TerminalException::class)
    fun handlePaymentMethodSelection(
        paymentIntent: PaymentIntent,
        availablePaymentMethods: List<PaymentMethodType>
    ): PaymentMethodSelectionResult {
        // An empty list passes through unchanged; no option is built and nothing is stored.
        if (availablePaymentMethods.isEmpty()) {
            logger.d("No payment methods available")
            return PaymentMethodSelectionResult.ContinueWithMethods(availablePaymentMethods)
        }

        // Handle single payment method case - no selection needed
        if (availablePaymentMethods.size == 1) {
            // With a single method there is nothing to collapse, so a non-card method is stored
            // and ends the flow, and a card-present one continues alone.
            val selectedMethod = availablePaymentMethods.first()
            logger.d("Single payment method available, no selection needed", "paymentMethod" to selectedMethod.toString())
            return when {
                selectedMethod.isNonCardPaymentMethod() -> {
                    handleQrPaymentMethodSelected(paymentIntent, selectedMethod)
                    PaymentMethodSelectionResult.TerminateForQr
                }
                else -> PaymentMethodSelectionResult.ContinueWithMethods(listOf(selectedMethod))
            }
        }

        val userVisibleOptions = convertToPaymentOptions(availablePaymentMethods)

        // If only one user-visible option, don't prompt
        if (userVisibleOptions.size == 1) {
            val option = userVisibleOptions.first()
            return when (option) {
                is PaymentOption.CardPayment -> {
                    logger.i("Only card-present variants available, skipping selection")
                    PaymentMethodSelectionResult.ContinueWithMethods(
                        availablePaymentMethods.filter { !it.isNonCardPaymentMethod() }
                    )
                }
                is PaymentOption.NonCardPayment -> {
                    logger.i("Single user-visible option (NonCard ${option.type}), skipping selection")
                    handleQrPaymentMethodSelected(paymentIntent, option.type)
                    PaymentMethodSelectionResult.TerminateForQr
                }
            }
        }

        // With no listener, or a listener that has no selection implementation, every method
        // continues unfiltered, including the non-card ones, and nothing is stored for them.
        val proxyReaderListener = statusManager.proxyReaderListener
            ?: run {
                logger.w("ProxyReaderListener is null, skipping payment method selection")
                return PaymentMethodSelectionResult.ContinueWithMethods(availablePaymentMethods)
            }

        // Check if there's a selection implementation (payment method selection listener)
        val hasSelectionImplementation = proxyReaderListener.hasPaymentMethodSelectionListener()
        if (!hasSelectionImplementation) {
            // No selection implementation found, continue with all methods
            logger.i("No payment method selection implementation found, continuing with all methods")
            return PaymentMethodSelectionResult.ContinueWithMethods(availablePaymentMethods)
        }

        // Multiple user-visible payment options available
        logger.i("Multiple user-visible payment options available, prompting user for selection")

        // Create a deferred to hold the selected payment option
        val paymentOptionDeferred = CompletableDeferred<PaymentOption>()

        // Trigger the selection flow
        proxyReaderListener.onPaymentMethodSelectionRequired(
            paymentIntent,
            userVisibleOptions,
            object : PaymentMethodSelectionCallback {
                // The choice is checked against availablePaymentMethods, not userVisibleOptions,
                // so an option the listener builds itself is accepted only if it matches a method
                // that is really on offer.
                override fun onSuccess(paymentOption: PaymentOption) {
                    logger.i("Payment option selected", "selectedOption" to paymentOption.toString())

                    // Validate selection
                    val validationError = when (paymentOption) {
                        is PaymentOption.CardPayment -> {
                            // Ensure CardPayment is valid (should have at least one card-present method)
                            if (availablePaymentMethods.all { it.isNonCardPaymentMethod() }) {
                                "Card payment selected but no card payment methods are available: $availablePaymentMethods"
                            } else {
                                null
                            }
                        }
                        is PaymentOption.NonCardPayment -> {
                            // Ensure selected payment method is in the available list
                            if (!availablePaymentMethods.contains(paymentOption.type)) {
                                "Selected payment method ${paymentOption.type} is not in available methods: $availablePaymentMethods"
                            } else {
                                null
                            }
                        }
                    }

                    if (validationError != null) {
                        logger.e(validationError)
                        paymentOptionDeferred.completeExceptionally(
                            IllegalArgumentException(validationError)
                        )
                    } else {
                        // Only the first complete or completeExceptionally takes effect; further
                        // callback calls leave the result unchanged.
                        paymentOptionDeferred.complete(paymentOption)
                    }
                }

                override fun onFailure(exception: Exception) {
                    logger.w("Payment option selection failed", "exception" to exception.message)
                    paymentOptionDeferred.completeExceptionally(exception)
                }
            }
        )

        // Wait for the result with timeout
        return runBlocking {
            // A null from withTimeoutOrNull means the wait ran past 30 seconds; that case falls to
            // the run block below and is reported as CANCELED too.
            withTimeoutOrNull(SELECTION_TIMEOUT_MS) {
                // A validation failure in onSuccess or a call to onFailure makes await rethrow
                // here, so a wrong choice and a refused choice both become a CANCELED
                // TerminalException that keeps the cause.
                try {
                    val selectedOption = paymentOptionDeferred.await()
                    logger.i("User selected payment option", "selectedOption" to selectedOption.toString())

                    // Process the selected payment option
                    when (selectedOption) {
                        is PaymentOption.CardPayment -> {
                            // Filter payment methods to only include card-present variants
                            val cardPresentMethods = availablePaymentMethods.filter { !it.isNonCardPaymentMethod() }
                            // Only card-present variants continue; the non-card methods that were
                            // offered are dropped.
                            PaymentMethodSelectionResult.ContinueWithMethods(cardPresentMethods)
                        }
                        is PaymentOption.NonCardPayment -> {
                            // The choice is stored before TerminateForQr is returned, because the
                            // caller relies on the repository already holding it.
                            handleQrPaymentMethodSelected(paymentIntent, selectedOption.type)
                            PaymentMethodSelectionResult.TerminateForQr
                        }
                    }
                } catch (exception: TimeoutCancellationException) {
                    throw exception
                } catch (exception: Exception) {
                    // User cancelled or an error occurred during selection
                    logger.w("Payment option selection failed", "exception" to exception.message)
                    throw TerminalException(
                        TerminalErrorCode.CANCELED,
                        "Payment option selection failed, cancelling transaction",
                        exception
                    )
                }
            } ?: run {
                // Timeout occurred
                logger.w("Payment option selection timed out")
                throw TerminalException(
                    TerminalErrorCode.CANCELED,
                    "Payment option selection timed out"
                )
            }
        }
    }

    /**
     * Stores the QR payment method selection in the transaction repository.
     */
    private fun handleQrPaymentMethodSelected(
        paymentIntent: PaymentIntent,
        paymentMethodType: PaymentMethodType
    ) {
        // The method type is recorded first, then wrapped as the collectible payment; every
        // TerminateForQr path runs through here.
        transactionRepository.setNonCardPaymentMethodType(paymentMethodType)
        transactionRepository.setCollectiblePayment(CollectiblePayment(NonCardPayment(paymentMethodType)))
        logger.i("Stored QR payment method selection",
            "selectedMethod" to paymentMethodType.toString())
    }
}
