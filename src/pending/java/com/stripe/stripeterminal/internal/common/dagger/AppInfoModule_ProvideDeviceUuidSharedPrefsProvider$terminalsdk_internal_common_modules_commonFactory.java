/*
 * Produces a DeviceUuidSharedPrefsProvider from an Android Context. Each get() resolves the
 * context provider and passes the Context, together with the held AppInfoModule, to the static
 * provide method. That method can also be called directly with a Context. It throws a
 * NullPointerException if the module returns null. The reusable scope recorded in the annotations
 * is metadata only, and this class caches nothing itself.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import android.content.Context;

import com.stripe.stripeterminal.internal.common.deviceinfo.DeviceUuidSharedPrefsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("com.stripe.jvmcore.dagger.ForApplication")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppInfoModule_ProvideDeviceUuidSharedPrefsProvider$terminalsdk_internal_common_modules_commonFactory implements Factory<DeviceUuidSharedPrefsProvider> {
  private final AppInfoModule module;

  private final Provider<Context> contextProvider;

  public AppInfoModule_ProvideDeviceUuidSharedPrefsProvider$terminalsdk_internal_common_modules_commonFactory(
      AppInfoModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceUuidSharedPrefsProvider get() {
    // The Context is resolved immediately before the module call, so whatever the provider returns
    // at that moment is used.
    return provideDeviceUuidSharedPrefsProvider$terminalsdk_internal_common_modules_common(module, contextProvider.get());
  }

  public static AppInfoModule_ProvideDeviceUuidSharedPrefsProvider$terminalsdk_internal_common_modules_commonFactory create(
      AppInfoModule module, Provider<Context> contextProvider) {
    return new AppInfoModule_ProvideDeviceUuidSharedPrefsProvider$terminalsdk_internal_common_modules_commonFactory(module, contextProvider);
  }

  public static DeviceUuidSharedPrefsProvider provideDeviceUuidSharedPrefsProvider$terminalsdk_internal_common_modules_common(
      AppInfoModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideDeviceUuidSharedPrefsProvider$terminalsdk_internal_common_modules_common(context));
  }
}
