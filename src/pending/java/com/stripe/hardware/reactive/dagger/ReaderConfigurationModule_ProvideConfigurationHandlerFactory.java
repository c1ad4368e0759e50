/*
 * Builds a ConfigurationHandler for the dependency graph from eight collaborators: a scheduler,
 * the reader configuration update controller, device info, shared preferences, a configuration
 * listener, the transaction repository, the domestic debit AID parser and a logger factory. The
 * constructor or create stores one Provider for each. get() resolves every provider once, in
 * parameter order, and hands the values to the static provideConfigurationHandler. That static
 * method forwards to the ReaderConfigurationModule singleton instance and rejects a null result,
 * so the module decides how the handler is assembled, not this class.
 */
package com.stripe.hardware.reactive.dagger;

import com.stripe.core.hardware.reactive.emv.ConfigurationHandler;
import com.stripe.core.hardware.reactive.emv.ReactiveConfigurationListener;
import com.stripe.core.hardware.updates.ReaderConfigurationUpdateController;
import com.stripe.device.DeviceInfoRepository;
import com.stripe.hardware.emv.DomesticDebitAidsParser;
import com.stripe.jvmcore.storage.SharedPrefs;
import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.restclient.CoreTransactionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

/**
 * The scope and qualifier annotations are metadata only; nothing in this class caches the handler,
 * so each get() call yields whatever the module method returns for freshly resolved inputs.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.stripe.jvmcore.dagger.IO")
@DaggerGenerated
public final class ReaderConfigurationModule_ProvideConfigurationHandlerFactory implements Factory<ConfigurationHandler> {
  /**
   * Each field is a Provider rather than a value, so no dependency is resolved when the factory is
   * built, only when get() runs.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ReaderConfigurationUpdateController> configurationUpdateControllerProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ReactiveConfigurationListener> configListenerProvider;

  private final Provider<CoreTransactionRepository> transactionRepositoryProvider;

  private final Provider<DomesticDebitAidsParser> domesticDebitAidsParserProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public ReaderConfigurationModule_ProvideConfigurationHandlerFactory(
      Provider<Scheduler> schedulerProvider,
      Provider<ReaderConfigurationUpdateController> configurationUpdateControllerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ReactiveConfigurationListener> configListenerProvider,
      Provider<CoreTransactionRepository> transactionRepositoryProvider,
      Provider<DomesticDebitAidsParser> domesticDebitAidsParserProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.configurationUpdateControllerProvider = configurationUpdateControllerProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.configListenerProvider = configListenerProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.domesticDebitAidsParserProvider = domesticDebitAidsParserProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public ConfigurationHandler get() {
    // Every provider is asked again on each call; whether it returns a shared or a new object
    // depends on how that provider was bound.
    return provideConfigurationHandler(schedulerProvider.get(), configurationUpdateControllerProvider.get(), deviceInfoRepositoryProvider.get(), sharedPrefsProvider.get(), configListenerProvider.get(), transactionRepositoryProvider.get(), domesticDebitAidsParserProvider.get(), loggerFactoryProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same eight providers in the same order.
   */
  public static ReaderConfigurationModule_ProvideConfigurationHandlerFactory create(
      Provider<Scheduler> schedulerProvider,
      Provider<ReaderConfigurationUpdateController> configurationUpdateControllerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ReactiveConfigurationListener> configListenerProvider,
      Provider<CoreTransactionRepository> transactionRepositoryProvider,
      Provider<DomesticDebitAidsParser> domesticDebitAidsParserProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new ReaderConfigurationModule_ProvideConfigurationHandlerFactory(schedulerProvider, configurationUpdateControllerProvider, deviceInfoRepositoryProvider, sharedPrefsProvider, configListenerProvider, transactionRepositoryProvider, domesticDebitAidsParserProvider, loggerFactoryProvider);
  }

  /**
   * Lets callers that already hold the eight resolved values build a handler without going through
   * providers.
   */
  public static ConfigurationHandler provideConfigurationHandler(Scheduler scheduler,
      ReaderConfigurationUpdateController configurationUpdateController,
      DeviceInfoRepository deviceInfoRepository, SharedPrefs sharedPrefs,
      ReactiveConfigurationListener configListener,
      CoreTransactionRepository transactionRepository,
      DomesticDebitAidsParser domesticDebitAidsParser, LoggerFactory loggerFactory) {
    // The module is reached through its static INSTANCE rather than a stored field, and
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null
    // instead of passing the null on to the graph.
    return Preconditions.checkNotNullFromProvides(ReaderConfigurationModule.INSTANCE.provideConfigurationHandler(scheduler, configurationUpdateController, deviceInfoRepository, sharedPrefs, configListener, transactionRepository, domesticDebitAidsParser, loggerFactory));
  }
}
