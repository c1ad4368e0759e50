package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.cancelintent.CancelIntentManager
import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.loggingmodels.ComponentHealthLogger
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.AllowRedisplay
import com.stripe.stripeterminal.external.models.CollectPaymentIntentConfiguration
import com.stripe.stripeterminal.external.models.ConfirmPaymentIntentConfiguration
import com.stripe.stripeterminal.external.models.CreateConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.api.ApiClient
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.Confirmable
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.UpdatePaymentIntentParamRepository
import com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform.NextActionsImageProvider
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.transaction.SettingsRepository
import com.stripe.transaction.TransactionRepository
import kotlinx.coroutines.CoroutineScope

/** Builds the payment intent operations on the SDK's shared parts. */
internal class DefaultPaymentIntentOperationFactory(
    private val adapter: Adapter,
    private val statusManager: TerminalStatusManager,
    private val proxyResourceRepository: ProxyResourceRepository,
    private val transactionRepository: TransactionRepository,
    private val settingsRepository: SettingsRepository,
    private val featureFlagsProvider: ReaderFeatureFlagsProvider,
    private val updatePaymentIntentParamRepository: UpdatePaymentIntentParamRepository,
    private val cancelIntentManager: CancelIntentManager,
    private val componentHealthLogger: ComponentHealthLogger,
    private val apiClient: ApiClient,
    private val backgroundScope: CoroutineScope,
    private val sessionTokenRepository: SessionTokenRepository,
    private val exceptionHandler: TerminalOperationExceptionHandler,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val repository: TerminalSessionRepository
) : PaymentIntentOperationFactory {
    override fun createPaymentIntentOperation(
        params: PaymentIntentParameters,
        createConfiguration: CreateConfiguration,
        callback: PaymentIntentCallback
    ) = CreatePaymentIntentOperation(
        params, createConfiguration, proxyResourceRepository, callback, exceptionHandler, logger, repository
    )

    override fun collectPaymentMethodOperation(
        intent: PaymentIntent,
        callback: PaymentIntentCallback,
        config: CollectPaymentIntentConfiguration,
        allowRedisplay: AllowRedisplay?
    ) = CollectPaymentMethodOperation(
        intent, callback, config, allowRedisplay, adapter, statusManager, transactionRepository, cancelIntentManager,
        exceptionHandler, logger, repository
    )

    override fun confirmPaymentIntentOperation(
        confirmableIntent: Confirmable<PaymentIntent>,
        callback: PaymentIntentCallback,
        config: ConfirmPaymentIntentConfiguration
    ) = ConfirmPaymentIntentOperation(
        confirmableIntent,
        config.surcharge?.amount,
        config.surcharge?.consentCollection,
        config.surcharge?.consentNotice,
        config.returnUrl,
        callback,
        featureFlagsProvider,
        transactionRepository,
        settingsRepository,
        adapter,
        proxyResourceRepository,
        statusManager,
        updatePaymentIntentParamRepository,
        cancelIntentManager,
        exceptionHandler,
        logger,
        repository,
        componentHealthLogger,
        NextActionsImageProvider(),
        apiClient,
        proxyResourceRepository,
        backgroundScope,
        sessionTokenRepository
    )

    override fun cancelPaymentIntentOperation(intent: PaymentIntent, callback: PaymentIntentCallback) =
        CancelPaymentIntentOperation(intent, proxyResourceRepository, cancelIntentManager, callback, exceptionHandler, logger, repository)
}
