/*
 * Provides a ClearStackTraceHandler built from a DeviceControllerWrapper, going through
 * FirmwareStackTraceModule.INSTANCE rather than a module stored in the factory. get() resolves the
 * wrapper and calls the static provide method, which throws a NullPointerException if the module
 * returns null. The reusable scope recorded in the annotations is not enforced here.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper;
import com.stripe.firmware.stacktrace.ClearStackTraceHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirmwareStackTraceModule_ProvideClearStackTraceHandlerFactory implements Factory<ClearStackTraceHandler> {
  // Despite the field name, this provider yields the DeviceControllerWrapper that becomes the
  // deviceControllerWrapper argument of provideClearStackTraceHandler.
  private final Provider<DeviceControllerWrapper> deviceInfoWrapperProvider;

  public FirmwareStackTraceModule_ProvideClearStackTraceHandlerFactory(
      Provider<DeviceControllerWrapper> deviceInfoWrapperProvider) {
    this.deviceInfoWrapperProvider = deviceInfoWrapperProvider;
  }

  @Override
  public ClearStackTraceHandler get() {
    // The wrapper is fetched from its provider on every call, immediately before the handler is
    // built.
    return provideClearStackTraceHandler(deviceInfoWrapperProvider.get());
  }

  public static FirmwareStackTraceModule_ProvideClearStackTraceHandlerFactory create(
      Provider<DeviceControllerWrapper> deviceInfoWrapperProvider) {
    return new FirmwareStackTraceModule_ProvideClearStackTraceHandlerFactory(deviceInfoWrapperProvider);
  }

  public static ClearStackTraceHandler provideClearStackTraceHandler(
      DeviceControllerWrapper deviceControllerWrapper) {
    return Preconditions.checkNotNullFromProvides(FirmwareStackTraceModule.INSTANCE.provideClearStackTraceHandler(deviceControllerWrapper));
  }
}
