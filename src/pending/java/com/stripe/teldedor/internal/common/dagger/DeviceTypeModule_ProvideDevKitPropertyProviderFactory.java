package com.stripe.teldedor.internal.common.dagger;

import com.stripe.core.device.ClientDeviceType;
import com.stripe.hardware.DevkitPropertyProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for DevkitPropertyProvider, derived from whatever ClientDeviceType binding is in
 * the graph. It carries no scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeviceTypeModule_ProvideDevKitPropertyProviderFactory implements Factory<DevkitPropertyProvider> {
  private final Provider<ClientDeviceType> clientDeviceTypeProvider;

  public DeviceTypeModule_ProvideDevKitPropertyProviderFactory(
      Provider<ClientDeviceType> clientDeviceTypeProvider) {
    this.clientDeviceTypeProvider = clientDeviceTypeProvider;
  }

  @Override
  public DevkitPropertyProvider get() {
    // The device type is fetched on each get(), so the result follows that binding's current
    // value.
    return provideDevKitPropertyProvider(clientDeviceTypeProvider.get());
  }

  public static DeviceTypeModule_ProvideDevKitPropertyProviderFactory create(
      Provider<ClientDeviceType> clientDeviceTypeProvider) {
    return new DeviceTypeModule_ProvideDevKitPropertyProviderFactory(clientDeviceTypeProvider);
  }

  public static DevkitPropertyProvider provideDevKitPropertyProvider(
      ClientDeviceType clientDeviceType) {
    // A null return from the module method throws here rather than being passed to consumers.
    return Preconditions.checkNotNullFromProvides(DeviceTypeModule.INSTANCE.provideDevKitPropertyProvider(clientDeviceType));
  }
}
