package com.stripe.teldedor.internal.common.dagger;

import com.stripe.core.device.ClientDeviceType;
import com.stripe.core.device.ClientDeviceTypeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory that builds a ClientDeviceType from the provided ClientDeviceTypeProvider. It
 * carries no scope, so each get() call delegates again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeviceTypeModule_ProvideClientDeviceTypeFactory implements Factory<ClientDeviceType> {
  private final Provider<ClientDeviceTypeProvider> clientDeviceTypeProvider;

  public DeviceTypeModule_ProvideClientDeviceTypeFactory(
      Provider<ClientDeviceTypeProvider> clientDeviceTypeProvider) {
    this.clientDeviceTypeProvider = clientDeviceTypeProvider;
  }

  @Override
  public ClientDeviceType get() {
    // The provider is resolved on every call, so a scoped or unscoped binding upstream decides
    // whether the instance is shared.
    return provideClientDeviceType(clientDeviceTypeProvider.get());
  }

  public static DeviceTypeModule_ProvideClientDeviceTypeFactory create(
      Provider<ClientDeviceTypeProvider> clientDeviceTypeProvider) {
    return new DeviceTypeModule_ProvideClientDeviceTypeFactory(clientDeviceTypeProvider);
  }

  public static ClientDeviceType provideClientDeviceType(
      ClientDeviceTypeProvider clientDeviceTypeProvider) {
    // A null return from the module method fails here with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(DeviceTypeModule.INSTANCE.provideClientDeviceType(clientDeviceTypeProvider));
  }
}
