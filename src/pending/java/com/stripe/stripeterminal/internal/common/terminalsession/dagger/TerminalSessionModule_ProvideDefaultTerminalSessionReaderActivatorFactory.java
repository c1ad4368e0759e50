/*
 * Supplies a DefaultTerminalSessionReaderActivator by resolving seven collaborators and handing
 * them to TerminalSessionModule.INSTANCE.provideDefaultTerminalSessionReaderActivator. Both get()
 * and outside callers go through the one static method, so the module call and its null check live
 * in a single place. Each get() resolves every provider in turn and calls the module again. The
 * Singleton scope recorded in the annotation is not applied by this class.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.dagger;

import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.offlinemode.OfflineReaderSetup;
import com.stripe.stripeterminal.internal.common.Adapter;
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory;
import com.stripe.stripeterminal.internal.common.resourcerepository.ReaderActivationListener;
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivationBackend;
import com.stripe.stripeterminal.internal.common.terminalsession.activate.DefaultTerminalSessionReaderActivator;
import com.stripe.transaction.TransactionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class TerminalSessionModule_ProvideDefaultTerminalSessionReaderActivatorFactory implements Factory<DefaultTerminalSessionReaderActivator> {
  /**
   * Every field is final and set once in the constructor, and the class has no other state, so one
   * factory instance can serve any number of get() calls.
   */
  private final Provider<ActivationBackend> activationBackendProvider;

  private final Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider;

  private final Provider<ReaderActivationListener> readerActivationListenerProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  private final Provider<OfflineReaderSetup> offlineReaderSetupProvider;

  private final Provider<Adapter> adapterProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public TerminalSessionModule_ProvideDefaultTerminalSessionReaderActivatorFactory(
      Provider<ActivationBackend> activationBackendProvider,
      Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider,
      Provider<ReaderActivationListener> readerActivationListenerProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<OfflineReaderSetup> offlineReaderSetupProvider, Provider<Adapter> adapterProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.activationBackendProvider = activationBackendProvider;
    this.readerDeviceInfoFactoryProvider = readerDeviceInfoFactoryProvider;
    this.readerActivationListenerProvider = readerActivationListenerProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.offlineReaderSetupProvider = offlineReaderSetupProvider;
    this.adapterProvider = adapterProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public DefaultTerminalSessionReaderActivator get() {
    // All seven values are fetched eagerly, left to right, before the module runs. If any provider
    // throws, the later providers are not asked and no activator is made.
    return provideDefaultTerminalSessionReaderActivator(activationBackendProvider.get(), readerDeviceInfoFactoryProvider.get(), readerActivationListenerProvider.get(), transactionRepositoryProvider.get(), offlineReaderSetupProvider.get(), adapterProvider.get(), loggerFactoryProvider.get());
  }

  /**
   * Resolves none of the providers; it only stores them, so building the factory asks nothing of
   * its dependencies.
   */
  public static TerminalSessionModule_ProvideDefaultTerminalSessionReaderActivatorFactory create(
      Provider<ActivationBackend> activationBackendProvider,
      Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider,
      Provider<ReaderActivationListener> readerActivationListenerProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<OfflineReaderSetup> offlineReaderSetupProvider, Provider<Adapter> adapterProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new TerminalSessionModule_ProvideDefaultTerminalSessionReaderActivatorFactory(activationBackendProvider, readerDeviceInfoFactoryProvider, readerActivationListenerProvider, transactionRepositoryProvider, offlineReaderSetupProvider, adapterProvider, loggerFactoryProvider);
  }

  /**
   * Callers can use this without a factory instance. Passing already-built values skips the
   * providers entirely, while the module's result still goes through the non-null check.
   */
  public static DefaultTerminalSessionReaderActivator provideDefaultTerminalSessionReaderActivator(
      ActivationBackend activationBackend, ReaderDeviceInfoFactory readerDeviceInfoFactory,
      ReaderActivationListener readerActivationListener,
      TransactionRepository transactionRepository, OfflineReaderSetup offlineReaderSetup,
      Adapter adapter, LoggerFactory loggerFactory) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so this
    // method never hands back a null activator.
    return Preconditions.checkNotNullFromProvides(TerminalSessionModule.INSTANCE.provideDefaultTerminalSessionReaderActivator(activationBackend, readerDeviceInfoFactory, readerActivationListener, transactionRepository, offlineReaderSetup, adapter, loggerFactory));
  }
}
