/*
 * Wires the simulated-reader pieces into Dagger, each as a singleton, so that within one component
 * every consumer shares a single instance. provideSimulatedMobileAdapter takes the configuration
 * repository and metadata provider built here, along with clock, dispatcher, status, update and
 * logging dependencies resolved from the graph. The metadata provider is itself built from the
 * application information provider.
 */
package com.stripe.stripeterminal.internal.common.adapter.dagger

import com.stripe.core.bbpos.hardware.BbposReaderInfoFactory
import com.stripe.core.readerupdate.UpdateClient
import com.stripe.hardware.DevkitPropertyProvider
import com.stripe.jvmcore.dagger.Main
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.AndroidSdkSimulatorMetadataProvider
import com.stripe.stripeterminal.internal.common.adapter.SimulatedMobileAdapter
import com.stripe.stripeterminal.internal.common.adapter.SimulatorConfigurationRepository
import com.stripe.stripeterminal.internal.common.adapter.SimulatorMetadataProvider
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory
import com.stripe.terminal.appinfo.ApplicationInformationProvider
import com.stripe.time.Clock
import com.stripe.transaction.TransactionRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
object SimulatedAdapterModule {
    @Provides
    @Singleton
    fun provideDevkitPropertyProvider(): DevkitPropertyProvider {
        // Binds the DevkitPropertyProvider interface to its simulated implementation for the whole
        // graph.
        return SimulatedDevkitPropertyProvider()
    }

    @Provides
    @Singleton
    fun provideSimulatedMobileAdapter(
        clock: Clock,
        transactionRepository: TransactionRepository,
        @Main mainDispatcher: CoroutineDispatcher,
        simulatorConfigurationRepository: SimulatorConfigurationRepository,
        statusManager: TerminalStatusManager,
        applicationInformationProvider: ApplicationInformationProvider,
        bbposReaderInfoFactory: BbposReaderInfoFactory,
        updateClient: UpdateClient,
        offlineConfigUpdateListener: UpdateClient.OfflineConfigUpdateListener,
        simulatorMetadataProvider: SimulatorMetadataProvider,
        readerDeviceInfoFactory: ReaderDeviceInfoFactory,
        loggerFactory: LoggerFactory
    ): SimulatedMobileAdapter {
        // Arguments are passed by position, so their order must follow the constructor's parameter
        // order; swapping two parameters of the same type would still compile but misroute the
        // values.
        return SimulatedMobileAdapter(
            clock,
            transactionRepository,
            mainDispatcher,
            simulatorConfigurationRepository,
            statusManager,
            applicationInformationProvider,
            bbposReaderInfoFactory,
            updateClient,
            offlineConfigUpdateListener,
            simulatorMetadataProvider,
            readerDeviceInfoFactory,
            loggerFactory
        )
    }

    @Provides
    @Singleton
    fun provideSimulatorConfigurationRepository(): SimulatorConfigurationRepository {
        // Singleton scope makes the adapter and any other injection point receive this same
        // repository, so whatever state it holds is shared between them.
        return SimulatorConfigurationRepository()
    }

    @Provides
    @Singleton
    fun provideSimulatorMetadataProvider(
        applicationInformationProvider: ApplicationInformationProvider
    ): SimulatorMetadataProvider {
        // The source wraps the application information provider, and the adapter receives this
        // Android SDK implementation through the SimulatorMetadataProvider interface.
        return AndroidSdkSimulatorMetadataProvider(
            SimulatedMetadataProviderSource(applicationInformationProvider)
        )
    }
}
