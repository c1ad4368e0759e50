/*
 * Builds a RemoteReaderResourceRepository from a proxy remote reader controller, a connection
 * token repository, network status and a logger factory. get resolves three of the four providers
 * and passes them, with the network status provider left unresolved, to the static
 * provideRemoteReaderResourceRepository. That method delegates to the ResourceRepositoryModule
 * singleton and rejects a null result.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.stripeterminal.external.models.NetworkStatus;
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.ProxyRemoteReaderController;
import com.stripe.stripeterminal.internal.common.resourcerepository.RemoteReaderResourceRepository;
import com.stripe.stripeterminal.internal.common.tokenrepositories.ConnectionTokenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResourceRepositoryModule_ProvideRemoteReaderResourceRepositoryFactory implements Factory<RemoteReaderResourceRepository> {
  private final Provider<ProxyRemoteReaderController> proxyRemoteReaderControllerProvider;

  private final Provider<ConnectionTokenRepository> connectionTokenRepositoryProvider;

  // Kept as a Provider and handed on as-is rather than resolved.
  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public ResourceRepositoryModule_ProvideRemoteReaderResourceRepositoryFactory(
      Provider<ProxyRemoteReaderController> proxyRemoteReaderControllerProvider,
      Provider<ConnectionTokenRepository> connectionTokenRepositoryProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.proxyRemoteReaderControllerProvider = proxyRemoteReaderControllerProvider;
    this.connectionTokenRepositoryProvider = connectionTokenRepositoryProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public RemoteReaderResourceRepository get() {
    // networkStatusProvider is passed without calling get, unlike the other three arguments. The
    // repository therefore receives a way to read NetworkStatus whenever it needs it instead of a
    // single value fixed when the repository was built. Resolving it here would change the static
    // method's signature and freeze the status at construction time.
    return provideRemoteReaderResourceRepository(proxyRemoteReaderControllerProvider.get(), connectionTokenRepositoryProvider.get(), networkStatusProvider, loggerFactoryProvider.get());
  }

  public static ResourceRepositoryModule_ProvideRemoteReaderResourceRepositoryFactory create(
      Provider<ProxyRemoteReaderController> proxyRemoteReaderControllerProvider,
      Provider<ConnectionTokenRepository> connectionTokenRepositoryProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new ResourceRepositoryModule_ProvideRemoteReaderResourceRepositoryFactory(proxyRemoteReaderControllerProvider, connectionTokenRepositoryProvider, networkStatusProvider, loggerFactoryProvider);
  }

  // Accepts resolved instances for the controller, token repository and logger factory, but a
  // Provider for network status, matching what get passes. A null return from the module raises a
  // NullPointerException.
  public static RemoteReaderResourceRepository provideRemoteReaderResourceRepository(
      ProxyRemoteReaderController proxyRemoteReaderController,
      ConnectionTokenRepository connectionTokenRepository,
      Provider<NetworkStatus> networkStatusProvider, LoggerFactory loggerFactory) {
    return Preconditions.checkNotNullFromProvides(ResourceRepositoryModule.INSTANCE.provideRemoteReaderResourceRepository(proxyRemoteReaderController, connectionTokenRepository, networkStatusProvider, loggerFactory));
  }
}
