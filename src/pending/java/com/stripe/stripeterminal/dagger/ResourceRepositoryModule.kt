/*
 * Builds the singleton resource repositories and exposes ProxyResourceRepository as the app-wide
 * ResourceRepository. The proxy is built from the DirectResourceRepositoryRouter and the
 * RemoteReaderResourceRepository. The remote one in turn wraps the ProxyRemoteReaderController,
 * the connection token repository, a network status provider and the logger factory.
 * OnlineDirectResourceRepository is built separately from API, transaction, offline-config,
 * health-logging and activation dependencies. Because each method is @Singleton, every consumer
 * within one component shares the same instance of each repository.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.activate.ReaderActivationInfoProvider
import com.stripe.jvmcore.dagger.IO
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logwriter.LogWriter
import com.stripe.offlinemode.helpers.OfflineConfigHelper
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain
import com.stripe.stripeterminal.external.models.NetworkStatus
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.api.ApiClient
import com.stripe.stripeterminal.internal.common.api.ApiRequestFactory
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.ProxyRemoteReaderController
import com.stripe.stripeterminal.internal.common.resourcerepository.DirectResourceRepositoryRouter
import com.stripe.stripeterminal.internal.common.resourcerepository.OnlineDirectResourceRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.RemoteReaderResourceRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.tokenrepositories.ConnectionTokenRepository
import com.stripe.transaction.ChargeAttemptManager
import com.stripe.transaction.TransactionRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module(
    includes = [ResourceRepositoryModule.Bindings::class],
)
@Suppress("TooManyFunctions")
internal object ResourceRepositoryModule {
    @Provides
    @Singleton
    fun provideOnlineDirectResourceRepository(
        apiClient: ApiClient,
        chargeAttemptManager: ChargeAttemptManager,
        statusManager: TerminalStatusManager,
        transactionRepository: TransactionRepository,
        connectionTokenRepository: ConnectionTokenRepository,
        apiRequestFactory: ApiRequestFactory,
        offlineConfigHelper: OfflineConfigHelper,
        offlineDiscreteLogger: HealthLogger<OfflineDomain, OfflineDomain.Builder,
            DiscreteScope, DiscreteScope.Builder>,
        logWriter: LogWriter,
        @IO dispatcher: CoroutineDispatcher,
        readerActivationInfoProvider: ReaderActivationInfoProvider,
        loggerFactory: LoggerFactory,
    ): OnlineDirectResourceRepository {
        // Arguments are passed by position, so this list must follow the constructor's parameter
        // order. The dispatcher handed over is the one qualified with @IO.
        return OnlineDirectResourceRepository(
            apiClient,
            chargeAttemptManager,
            statusManager,
            transactionRepository,
            connectionTokenRepository,
            apiRequestFactory,
            offlineConfigHelper,
            offlineDiscreteLogger,
            logWriter,
            dispatcher,
            readerActivationInfoProvider,
            loggerFactory,
        )
    }

    /**
     * The router and the remote reader repository arrive from the graph, so each proxy shares the
     * same singleton instances.
     */
    @Provides
    @Singleton
    fun provideProxyResourceRepository(
        remoteReaderResourceRepository: RemoteReaderResourceRepository,
        directResourceRepository: DirectResourceRepositoryRouter,
    ): ProxyResourceRepository {
        // The constructor takes the direct router first and the remote reader repository second,
        // the reverse of this method's parameter order.
        return ProxyResourceRepository(directResourceRepository, remoteReaderResourceRepository)
    }

    /**
     * networkStatusProvider is a javax.inject Provider, not a NetworkStatus, so the repository can
     * ask for a value each time it calls get(). It is not limited to one value captured when this
     * singleton is built.
     */
    @Provides
    @Singleton
    fun provideRemoteReaderResourceRepository(
        proxyRemoteReaderController: ProxyRemoteReaderController,
        connectionTokenRepository: ConnectionTokenRepository,
        networkStatusProvider: Provider<NetworkStatus>,
        loggerFactory: LoggerFactory,
    ): RemoteReaderResourceRepository {
        return RemoteReaderResourceRepository(
            proxyRemoteReaderController,
            connectionTokenRepository,
            networkStatusProvider,
            loggerFactory,
        )
    }

    // Exposes the proxy repository as the general ResourceRepository
    @Module
    interface Bindings {
        @Binds
        fun bindResourceRepository(
            proxyResourceRepository: ProxyResourceRepository,
        ): ResourceRepository
    }
}
