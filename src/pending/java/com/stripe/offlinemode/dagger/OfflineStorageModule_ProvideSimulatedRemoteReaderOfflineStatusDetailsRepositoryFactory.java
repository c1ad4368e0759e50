/*
 * Supplies a SimulatedRemoteReaderOfflineStatusDetailsRepository by passing four dependencies into
 * OfflineStorageModule's provider method and rejecting a null result. The constructor or create()
 * only stores the four providers. Each get() then resolves the dispatcher, the offline repository
 * and the listener right away. The network status flow is not resolved: its provider itself is
 * handed on, so the module decides when, and how often, to obtain the flow.
 */
package com.stripe.offlinemode.dagger;

import com.stripe.offlinemode.OfflineStatusDetailsListener;
import com.stripe.offlinemode.storage.OfflineRepository;
import com.stripe.offlinemode.storage.SimulatedRemoteReaderOfflineStatusDetailsRepository;
import com.stripe.teldedor.external.models.NetworkStatus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

/**
 * Singleton scope is only recorded here as metadata. This class keeps no instance, and each get()
 * calls the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.stripe.jvmcore.dagger.IO", "com.stripe.jvmcore.dagger.Offline"})
@DaggerGenerated
public final class OfflineStorageModule_ProvideSimulatedRemoteReaderOfflineStatusDetailsRepositoryFactory implements Factory<SimulatedRemoteReaderOfflineStatusDetailsRepository> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  // Stays a Provider rather than a resolved Flow, because the module method's signature takes
  // Provider<Flow<NetworkStatus>>.
  private final Provider<Flow<NetworkStatus>> networkStatusFlowProvider;

  private final Provider<OfflineStatusDetailsListener> remoteOfflineStatusDetailsListenerProvider;

  public OfflineStorageModule_ProvideSimulatedRemoteReaderOfflineStatusDetailsRepositoryFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<Flow<NetworkStatus>> networkStatusFlowProvider,
      Provider<OfflineStatusDetailsListener> remoteOfflineStatusDetailsListenerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.networkStatusFlowProvider = networkStatusFlowProvider;
    this.remoteOfflineStatusDetailsListenerProvider = remoteOfflineStatusDetailsListenerProvider;
  }

  @Override
  public SimulatedRemoteReaderOfflineStatusDetailsRepository get() {
    // Three of the four providers are resolved here, left to right, before the module runs. If one
    // of them throws, the module method is never reached.
    return provideSimulatedRemoteReaderOfflineStatusDetailsRepository(ioDispatcherProvider.get(), offlineRepositoryProvider.get(), networkStatusFlowProvider, remoteOfflineStatusDetailsListenerProvider.get());
  }

  // Only wraps the providers in a new factory. No provider is called until get() runs.
  public static OfflineStorageModule_ProvideSimulatedRemoteReaderOfflineStatusDetailsRepositoryFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<Flow<NetworkStatus>> networkStatusFlowProvider,
      Provider<OfflineStatusDetailsListener> remoteOfflineStatusDetailsListenerProvider) {
    return new OfflineStorageModule_ProvideSimulatedRemoteReaderOfflineStatusDetailsRepositoryFactory(ioDispatcherProvider, offlineRepositoryProvider, networkStatusFlowProvider, remoteOfflineStatusDetailsListenerProvider);
  }

  public static SimulatedRemoteReaderOfflineStatusDetailsRepository provideSimulatedRemoteReaderOfflineStatusDetailsRepository(
      CoroutineDispatcher ioDispatcher, OfflineRepository offlineRepository,
      Provider<Flow<NetworkStatus>> networkStatusFlow,
      OfflineStatusDetailsListener remoteOfflineStatusDetailsListener) {
    // The module is reached through its singleton INSTANCE. checkNotNullFromProvides returns the
    // value unchanged, or throws a NullPointerException if the module returned null.
    return Preconditions.checkNotNullFromProvides(OfflineStorageModule.INSTANCE.provideSimulatedRemoteReaderOfflineStatusDetailsRepository(ioDispatcher, offlineRepository, networkStatusFlow, remoteOfflineStatusDetailsListener));
  }
}
