/*
 * Produces a ReaderPlatformDeviceInfo from three inputs: the terminal status manager, a
 * CotsHardwareProvider and a ReaderDeviceInfoFactory. get resolves the three providers in
 * parameter order and hands the instances to the static provide method. That method delegates to
 * SdkPlatformDeviceInfoModule's singleton and rejects a null result. The CotsHardwareProvider
 * input is itself the output of that module's other provide method, so building this object first
 * requires that binding.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.deviceinfo.CotsHardwareProvider;
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory;
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderPlatformDeviceInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Reusable scope metadata permits instance sharing but gives no single-instance guarantee. The
 * factory creates a new result on each get.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("dagger.Reusable")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkPlatformDeviceInfoModule_ProvideReaderPlatformDeviceInfo$terminalsdk_internal_common_modules_sdkmanagerFactory implements Factory<ReaderPlatformDeviceInfo> {
  private final Provider<TerminalStatusManager> statusManagerProvider;

  // Despite its name, this field holds a Provider of CotsHardwareProvider, not the hardware
  // provider itself. It must be resolved with get before use.
  private final Provider<CotsHardwareProvider> cotsHardwareProvider;

  private final Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider;

  public SdkPlatformDeviceInfoModule_ProvideReaderPlatformDeviceInfo$terminalsdk_internal_common_modules_sdkmanagerFactory(
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<CotsHardwareProvider> cotsHardwareProvider,
      Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider) {
    this.statusManagerProvider = statusManagerProvider;
    this.cotsHardwareProvider = cotsHardwareProvider;
    this.readerDeviceInfoFactoryProvider = readerDeviceInfoFactoryProvider;
  }

  @Override
  public ReaderPlatformDeviceInfo get() {
    // Arguments go in the same order as the static method's parameters, status manager first.
    return provideReaderPlatformDeviceInfo$terminalsdk_internal_common_modules_sdkmanager(statusManagerProvider.get(), cotsHardwareProvider.get(), readerDeviceInfoFactoryProvider.get());
  }

  public static SdkPlatformDeviceInfoModule_ProvideReaderPlatformDeviceInfo$terminalsdk_internal_common_modules_sdkmanagerFactory create(
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<CotsHardwareProvider> cotsHardwareProvider,
      Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider) {
    return new SdkPlatformDeviceInfoModule_ProvideReaderPlatformDeviceInfo$terminalsdk_internal_common_modules_sdkmanagerFactory(statusManagerProvider, cotsHardwareProvider, readerDeviceInfoFactoryProvider);
  }

  // Callers that already hold the three instances can use this method directly. A null from the
  // module surfaces as a NullPointerException.
  public static ReaderPlatformDeviceInfo provideReaderPlatformDeviceInfo$terminalsdk_internal_common_modules_sdkmanager(
      TerminalStatusManager statusManager, CotsHardwareProvider cotsHardwareProvider,
      ReaderDeviceInfoFactory readerDeviceInfoFactory) {
    return Preconditions.checkNotNullFromProvides(SdkPlatformDeviceInfoModule.INSTANCE.provideReaderPlatformDeviceInfo$terminalsdk_internal_common_modules_sdkmanager(statusManager, cotsHardwareProvider, readerDeviceInfoFactory));
  }
}
