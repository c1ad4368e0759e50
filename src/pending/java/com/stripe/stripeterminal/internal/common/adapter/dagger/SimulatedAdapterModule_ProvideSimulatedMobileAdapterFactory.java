/*
 * Supplies a SimulatedMobileAdapter to the dependency graph from twelve providers. The constructor
 * and create only store the providers. Each get() resolves all twelve in a fixed order and passes
 * the values to the static provideSimulatedMobileAdapter. That method delegates to
 * SimulatedAdapterModule.INSTANCE and rejects a null result. The factory keeps no adapter of its
 * own, so the singleton scope recorded in the annotations is not enforced in this class.
 */
package com.stripe.stripeterminal.internal.common.adapter.dagger;

import com.stripe.core.bbpos.hardware.BbposReaderInfoFactory;
import com.stripe.core.readerupdate.UpdateClient;
import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.adapter.SimulatedMobileAdapter;
import com.stripe.stripeterminal.internal.common.adapter.SimulatorConfigurationRepository;
import com.stripe.stripeterminal.internal.common.adapter.SimulatorMetadataProvider;
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory;
import com.stripe.terminal.appinfo.ApplicationInformationProvider;
import com.stripe.time.Clock;
import com.stripe.transaction.TransactionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * These annotations record the singleton scope and the Main qualifier as metadata for Dagger's
 * processing, and nothing in this class reads them at run time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.stripe.jvmcore.dagger.Main")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SimulatedAdapterModule_ProvideSimulatedMobileAdapterFactory implements Factory<SimulatedMobileAdapter> {
  // The factory holds providers rather than values, so no dependency is resolved when the factory
  // is built, only when get() runs.
  private final Provider<Clock> clockProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<SimulatorConfigurationRepository> simulatorConfigurationRepositoryProvider;

  private final Provider<TerminalStatusManager> statusManagerProvider;

  private final Provider<ApplicationInformationProvider> applicationInformationProvider;

  private final Provider<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider;

  private final Provider<UpdateClient> updateClientProvider;

  private final Provider<UpdateClient.OfflineConfigUpdateListener> offlineConfigUpdateListenerProvider;

  private final Provider<SimulatorMetadataProvider> simulatorMetadataProvider;

  private final Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  // Stores the providers without calling them. A null provider is not checked here and only fails
  // with a NullPointerException when get() dereferences it.
  public SimulatedAdapterModule_ProvideSimulatedMobileAdapterFactory(
      Provider<Clock> clockProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<SimulatorConfigurationRepository> simulatorConfigurationRepositoryProvider,
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<ApplicationInformationProvider> applicationInformationProvider,
      Provider<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider,
      Provider<UpdateClient> updateClientProvider,
      Provider<UpdateClient.OfflineConfigUpdateListener> offlineConfigUpdateListenerProvider,
      Provider<SimulatorMetadataProvider> simulatorMetadataProvider,
      Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.clockProvider = clockProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.simulatorConfigurationRepositoryProvider = simulatorConfigurationRepositoryProvider;
    this.statusManagerProvider = statusManagerProvider;
    this.applicationInformationProvider = applicationInformationProvider;
    this.bbposReaderInfoFactoryProvider = bbposReaderInfoFactoryProvider;
    this.updateClientProvider = updateClientProvider;
    this.offlineConfigUpdateListenerProvider = offlineConfigUpdateListenerProvider;
    this.simulatorMetadataProvider = simulatorMetadataProvider;
    this.readerDeviceInfoFactoryProvider = readerDeviceInfoFactoryProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public SimulatedMobileAdapter get() {
    // The providers are called left to right in parameter order. A provider that throws therefore
    // stops the later ones from being resolved. Each call to this method invokes the module again
    // rather than returning an earlier adapter.
    return provideSimulatedMobileAdapter(clockProvider.get(), transactionRepositoryProvider.get(), mainDispatcherProvider.get(), simulatorConfigurationRepositoryProvider.get(), statusManagerProvider.get(), applicationInformationProvider.get(), bbposReaderInfoFactoryProvider.get(), updateClientProvider.get(), offlineConfigUpdateListenerProvider.get(), simulatorMetadataProvider.get(), readerDeviceInfoFactoryProvider.get(), loggerFactoryProvider.get());
  }

  // Equivalent to calling the constructor with the same twelve providers in the same order.
  public static SimulatedAdapterModule_ProvideSimulatedMobileAdapterFactory create(
      Provider<Clock> clockProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<SimulatorConfigurationRepository> simulatorConfigurationRepositoryProvider,
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<ApplicationInformationProvider> applicationInformationProvider,
      Provider<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider,
      Provider<UpdateClient> updateClientProvider,
      Provider<UpdateClient.OfflineConfigUpdateListener> offlineConfigUpdateListenerProvider,
      Provider<SimulatorMetadataProvider> simulatorMetadataProvider,
      Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new SimulatedAdapterModule_ProvideSimulatedMobileAdapterFactory(clockProvider, transactionRepositoryProvider, mainDispatcherProvider, simulatorConfigurationRepositoryProvider, statusManagerProvider, applicationInformationProvider, bbposReaderInfoFactoryProvider, updateClientProvider, offlineConfigUpdateListenerProvider, simulatorMetadataProvider, readerDeviceInfoFactoryProvider, loggerFactoryProvider);
  }

  // Can be called without a factory instance when the caller already holds resolved values. The
  // twelve parameter types all differ, so a value passed in the wrong position is rejected at
  // compile time unless its type also fits that slot.
  public static SimulatedMobileAdapter provideSimulatedMobileAdapter(Clock clock,
      TransactionRepository transactionRepository, CoroutineDispatcher mainDispatcher,
      SimulatorConfigurationRepository simulatorConfigurationRepository,
      TerminalStatusManager statusManager, ApplicationInformationProvider applicationInformationProvider,
      BbposReaderInfoFactory bbposReaderInfoFactory, UpdateClient updateClient,
      UpdateClient.OfflineConfigUpdateListener offlineConfigUpdateListener,
      SimulatorMetadataProvider simulatorMetadataProvider,
      ReaderDeviceInfoFactory readerDeviceInfoFactory, LoggerFactory loggerFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null adapter. The module is reached through its static INSTANCE
    // field rather than being stored in the factory.
    return Preconditions.checkNotNullFromProvides(SimulatedAdapterModule.INSTANCE.provideSimulatedMobileAdapter(clock, transactionRepository, mainDispatcher, simulatorConfigurationRepository, statusManager, applicationInformationProvider, bbposReaderInfoFactory, updateClient, offlineConfigUpdateListener, simulatorMetadataProvider, readerDeviceInfoFactory, loggerFactory));
  }
}
