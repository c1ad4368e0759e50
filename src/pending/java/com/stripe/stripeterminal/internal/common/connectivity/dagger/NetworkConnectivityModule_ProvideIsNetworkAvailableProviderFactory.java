/*
 * Builds an IsNetworkAvailableProvider by handing the module the Boolean provider itself, not a
 * resolved Boolean. get() calls the static method, which invokes provideIsNetworkAvailableProvider
 * on the held module and throws a NullPointerException on a null result. No scope is recorded, so
 * each get() calls the module again.
 */
package com.stripe.stripeterminal.internal.common.connectivity.dagger;

import com.stripe.network.IsNetworkAvailableProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.stripe.jvmcore.dagger.IsNetworkAvailable")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkConnectivityModule_ProvideIsNetworkAvailableProviderFactory implements Factory<IsNetworkAvailableProvider> {
  // A module instance is required here because the provide method is called on it, unlike
  // factories that go through a static INSTANCE.
  private final NetworkConnectivityModule module;

  private final Provider<Boolean> isNetworkAvailableProvider;

  public NetworkConnectivityModule_ProvideIsNetworkAvailableProviderFactory(
      NetworkConnectivityModule module, Provider<Boolean> isNetworkAvailableProvider) {
    this.module = module;
    this.isNetworkAvailableProvider = isNetworkAvailableProvider;
  }

  @Override
  public IsNetworkAvailableProvider get() {
    // The Boolean provider is forwarded unresolved, so no availability check happens in this
    // method. The object the module builds decides when to call the provider.
    return provideIsNetworkAvailableProvider(module, isNetworkAvailableProvider);
  }

  public static NetworkConnectivityModule_ProvideIsNetworkAvailableProviderFactory create(
      NetworkConnectivityModule module, Provider<Boolean> isNetworkAvailableProvider) {
    return new NetworkConnectivityModule_ProvideIsNetworkAvailableProviderFactory(module, isNetworkAvailableProvider);
  }

  public static IsNetworkAvailableProvider provideIsNetworkAvailableProvider(
      NetworkConnectivityModule module, Provider<Boolean> isNetworkAvailableProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideIsNetworkAvailableProvider(isNetworkAvailableProvider));
  }
}
