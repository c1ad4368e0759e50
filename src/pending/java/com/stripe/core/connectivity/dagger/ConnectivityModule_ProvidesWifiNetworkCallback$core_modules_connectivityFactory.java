/*
 * Creates the WifiNetworkCallback binding by passing a WifiManager and an AppScope-qualified
 * CoroutineScope to ConnectivityModule. The constructor and create only store the two providers.
 * get resolves them on each call, WifiManager first, and the static method rejects a null result
 * from the module.
 */
package com.stripe.core.connectivity.dagger;

import android.net.wifi.WifiManager;

import com.stripe.core.connectivity.wifi.WifiNetworkCallback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("com.stripe.jvmcore.dagger.AppScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectivityModule_ProvidesWifiNetworkCallback$core_modules_connectivityFactory implements Factory<WifiNetworkCallback> {
  // Source of the WifiManager, resolved once per get call.
  private final Provider<WifiManager> wifiManagerProvider;

  // CoroutineScope bound under the AppScope qualifier, passed to the module as given.
  private final Provider<CoroutineScope> appScopeProvider;

  public ConnectivityModule_ProvidesWifiNetworkCallback$core_modules_connectivityFactory(
      Provider<WifiManager> wifiManagerProvider, Provider<CoroutineScope> appScopeProvider) {
    this.wifiManagerProvider = wifiManagerProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public WifiNetworkCallback get() {
    // Provider order here must follow the static method's parameters: manager first, then scope.
    return providesWifiNetworkCallback$core_modules_connectivity(wifiManagerProvider.get(), appScopeProvider.get());
  }

  public static ConnectivityModule_ProvidesWifiNetworkCallback$core_modules_connectivityFactory create(
      Provider<WifiManager> wifiManagerProvider, Provider<CoroutineScope> appScopeProvider) {
    return new ConnectivityModule_ProvidesWifiNetworkCallback$core_modules_connectivityFactory(wifiManagerProvider, appScopeProvider);
  }

  public static WifiNetworkCallback providesWifiNetworkCallback$core_modules_connectivity(
      WifiManager wifiManager, CoroutineScope appScope) {
    // A null WifiNetworkCallback from the module results in a NullPointerException rather than a
    // null injection.
    return Preconditions.checkNotNullFromProvides(ConnectivityModule.INSTANCE.providesWifiNetworkCallback$core_modules_connectivity(wifiManager, appScope));
  }
}
