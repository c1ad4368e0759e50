/*
 * Produces a CotsHardwareProvider from BuildValues. get resolves BuildValues and passes it to the
 * static provide method. That method delegates to SdkPlatformDeviceInfoModule's singleton and
 * throws a NullPointerException if the module returns null.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.core.device.BuildValues;
import com.stripe.stripeterminal.internal.common.deviceinfo.CotsHardwareProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Reusable scope metadata lets the resulting CotsHardwareProvider be shared where convenient
 * without a strict single-instance guarantee. This factory holds no cache of its own.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("dagger.Reusable")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkPlatformDeviceInfoModule_ProvideCotsHardwareProvider$terminalsdk_internal_common_modules_sdkmanagerFactory implements Factory<CotsHardwareProvider> {
  private final Provider<BuildValues> buildValuesProvider;

  public SdkPlatformDeviceInfoModule_ProvideCotsHardwareProvider$terminalsdk_internal_common_modules_sdkmanagerFactory(
      Provider<BuildValues> buildValuesProvider) {
    this.buildValuesProvider = buildValuesProvider;
  }

  @Override
  public CotsHardwareProvider get() {
    // BuildValues is resolved fresh on every call before the module is invoked.
    return provideCotsHardwareProvider$terminalsdk_internal_common_modules_sdkmanager(buildValuesProvider.get());
  }

  public static SdkPlatformDeviceInfoModule_ProvideCotsHardwareProvider$terminalsdk_internal_common_modules_sdkmanagerFactory create(
      Provider<BuildValues> buildValuesProvider) {
    return new SdkPlatformDeviceInfoModule_ProvideCotsHardwareProvider$terminalsdk_internal_common_modules_sdkmanagerFactory(buildValuesProvider);
  }

  public static CotsHardwareProvider provideCotsHardwareProvider$terminalsdk_internal_common_modules_sdkmanager(
      BuildValues buildValues) {
    return Preconditions.checkNotNullFromProvides(SdkPlatformDeviceInfoModule.INSTANCE.provideCotsHardwareProvider$terminalsdk_internal_common_modules_sdkmanager(buildValues));
  }
}
