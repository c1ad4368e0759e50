/*
 * Builds an OnlineDirectResourceRepository from twelve collaborators, covering API access, charge
 * attempts, terminal status, transactions, connection tokens, offline configuration and logging, a
 * coroutine dispatcher and reader activation info. The constructor or create only stores a
 * Provider for each collaborator. get then resolves all of them and passes the instances to the
 * static provideOnlineDirectResourceRepository, which delegates to the ResourceRepositoryModule
 * singleton and rejects a null result. The static method can also be called directly by code that
 * already holds the twelve instances.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.activate.ReaderActivationInfoProvider;
import com.stripe.jvmcore.logging.HealthLogger;
import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.logwriter.LogWriter;
import com.stripe.offlinemode.helpers.OfflineConfigHelper;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.api.ApiClient;
import com.stripe.stripeterminal.internal.common.api.ApiRequestFactory;
import com.stripe.stripeterminal.internal.common.resourcerepository.OnlineDirectResourceRepository;
import com.stripe.stripeterminal.internal.common.tokenrepositories.ConnectionTokenRepository;
import com.stripe.transaction.ChargeAttemptManager;
import com.stripe.transaction.TransactionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata records that one of the injected bindings is requested under the IO
 * qualifier rather than by type alone. The Singleton scope metadata describes the binding, but the
 * factory itself caches nothing, so each get builds a new repository.
 */
@QualifierMetadata({
    "com.stripe.jvmcore.dagger.IO"
})
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResourceRepositoryModule_ProvideOnlineDirectResourceRepositoryFactory implements Factory<OnlineDirectResourceRepository> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ChargeAttemptManager> chargeAttemptManagerProvider;

  private final Provider<TerminalStatusManager> statusManagerProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  private final Provider<ConnectionTokenRepository> connectionTokenRepositoryProvider;

  private final Provider<ApiRequestFactory> apiRequestFactoryProvider;

  private final Provider<OfflineConfigHelper> offlineConfigHelperProvider;

  // The offline health logger is bound with all four type arguments, so a provider for any other
  // HealthLogger parameterization cannot be supplied here.
  private final Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>> offlineDiscreteLoggerProvider;

  private final Provider<LogWriter> logWriterProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ReaderActivationInfoProvider> readerActivationInfoProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  // Only the providers are stored here, and none of them is invoked. Collaborators are therefore
  // not created until get runs, which lets the factory be wired before its dependencies are ready.
  public ResourceRepositoryModule_ProvideOnlineDirectResourceRepositoryFactory(
      Provider<ApiClient> apiClientProvider,
      Provider<ChargeAttemptManager> chargeAttemptManagerProvider,
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<ConnectionTokenRepository> connectionTokenRepositoryProvider,
      Provider<ApiRequestFactory> apiRequestFactoryProvider,
      Provider<OfflineConfigHelper> offlineConfigHelperProvider,
      Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>> offlineDiscreteLoggerProvider,
      Provider<LogWriter> logWriterProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ReaderActivationInfoProvider> readerActivationInfoProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.apiClientProvider = apiClientProvider;
    this.chargeAttemptManagerProvider = chargeAttemptManagerProvider;
    this.statusManagerProvider = statusManagerProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.connectionTokenRepositoryProvider = connectionTokenRepositoryProvider;
    this.apiRequestFactoryProvider = apiRequestFactoryProvider;
    this.offlineConfigHelperProvider = offlineConfigHelperProvider;
    this.offlineDiscreteLoggerProvider = offlineDiscreteLoggerProvider;
    this.logWriterProvider = logWriterProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.readerActivationInfoProvider = readerActivationInfoProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  // Every provider is invoked on each call, in the same order as the static method's parameters.
  // That order must stay aligned with the parameter list, because several parameters are distinct
  // types passed positionally and a reordering would fail to compile or, for same-typed slots,
  // silently swap arguments. Unscoped collaborators may come back as fresh instances on each call.
  @Override
  public OnlineDirectResourceRepository get() {
    return provideOnlineDirectResourceRepository(apiClientProvider.get(), chargeAttemptManagerProvider.get(), statusManagerProvider.get(), transactionRepositoryProvider.get(), connectionTokenRepositoryProvider.get(), apiRequestFactoryProvider.get(), offlineConfigHelperProvider.get(), offlineDiscreteLoggerProvider.get(), logWriterProvider.get(), dispatcherProvider.get(), readerActivationInfoProvider.get(), loggerFactoryProvider.get());
  }

  // Static entry point that simply wraps the twelve providers. It performs no resolution and no
  // null checks on the providers themselves.
  public static ResourceRepositoryModule_ProvideOnlineDirectResourceRepositoryFactory create(
      Provider<ApiClient> apiClientProvider,
      Provider<ChargeAttemptManager> chargeAttemptManagerProvider,
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<ConnectionTokenRepository> connectionTokenRepositoryProvider,
      Provider<ApiRequestFactory> apiRequestFactoryProvider,
      Provider<OfflineConfigHelper> offlineConfigHelperProvider,
      Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>> offlineDiscreteLoggerProvider,
      Provider<LogWriter> logWriterProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ReaderActivationInfoProvider> readerActivationInfoProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new ResourceRepositoryModule_ProvideOnlineDirectResourceRepositoryFactory(apiClientProvider, chargeAttemptManagerProvider, statusManagerProvider, transactionRepositoryProvider, connectionTokenRepositoryProvider, apiRequestFactoryProvider, offlineConfigHelperProvider, offlineDiscreteLoggerProvider, logWriterProvider, dispatcherProvider, readerActivationInfoProvider, loggerFactoryProvider);
  }

  // The check turns a null return from the module into a NullPointerException at this point, so
  // callers never receive a null repository.
  public static OnlineDirectResourceRepository provideOnlineDirectResourceRepository(
      ApiClient apiClient, ChargeAttemptManager chargeAttemptManager,
      TerminalStatusManager statusManager, TransactionRepository transactionRepository,
      ConnectionTokenRepository connectionTokenRepository, ApiRequestFactory apiRequestFactory,
      OfflineConfigHelper offlineConfigHelper,
      HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder> offlineDiscreteLogger,
      LogWriter logWriter, CoroutineDispatcher dispatcher,
      ReaderActivationInfoProvider readerActivationInfoProvider, LoggerFactory loggerFactory) {
    return Preconditions.checkNotNullFromProvides(ResourceRepositoryModule.INSTANCE.provideOnlineDirectResourceRepository(apiClient, chargeAttemptManager, statusManager, transactionRepository, connectionTokenRepository, apiRequestFactory, offlineConfigHelper, offlineDiscreteLogger, logWriter, dispatcher, readerActivationInfoProvider, loggerFactory));
  }
}
