/*
 * Builds the ApplicationInformationProvider binding, giving the module a Lazy handle to the
 * SdkApplicationInformationFactory instead of the factory itself. Each get() wraps the provider in
 * a new DoubleCheck.lazy and passes it, with the held module, to the static provide method. That
 * method delegates to the module and rejects a null result. The singleton scope recorded in the
 * annotations is not applied in this class.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.stripeterminal.internal.common.appinfo.SdkApplicationInformationFactory;
import com.stripe.terminal.appinfo.ApplicationInformationProvider;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationInfoModule_ProvideApplicationInformationProvider$terminalsdk_internal_common_modules_daggerFactory implements Factory<ApplicationInformationProvider> {
  private final ApplicationInfoModule module;

  private final Provider<SdkApplicationInformationFactory> sdkApplicationInformationFactoryProvider;

  public ApplicationInfoModule_ProvideApplicationInformationProvider$terminalsdk_internal_common_modules_daggerFactory(
      ApplicationInfoModule module,
      Provider<SdkApplicationInformationFactory> sdkApplicationInformationFactoryProvider) {
    this.module = module;
    this.sdkApplicationInformationFactoryProvider = sdkApplicationInformationFactoryProvider;
  }

  @Override
  public ApplicationInformationProvider get() {
    // DoubleCheck.lazy postpones calling the provider until the Lazy's get() is first invoked,
    // then returns that same value on later calls. If the module never calls it, no
    // SdkApplicationInformationFactory is created on this path. Because a new wrapper is made each
    // time, two get() calls yield two separate Lazy handles, each with its own cached value.
    return provideApplicationInformationProvider$terminalsdk_internal_common_modules_dagger(module, DoubleCheck.lazy(sdkApplicationInformationFactoryProvider));
  }

  public static ApplicationInfoModule_ProvideApplicationInformationProvider$terminalsdk_internal_common_modules_daggerFactory create(
      ApplicationInfoModule module,
      Provider<SdkApplicationInformationFactory> sdkApplicationInformationFactoryProvider) {
    return new ApplicationInfoModule_ProvideApplicationInformationProvider$terminalsdk_internal_common_modules_daggerFactory(module, sdkApplicationInformationFactoryProvider);
  }

  public static ApplicationInformationProvider provideApplicationInformationProvider$terminalsdk_internal_common_modules_dagger(
      ApplicationInfoModule module,
      Lazy<SdkApplicationInformationFactory> sdkApplicationInformationFactory) {
    return Preconditions.checkNotNullFromProvides(module.provideApplicationInformationProvider$terminalsdk_internal_common_modules_dagger(sdkApplicationInformationFactory));
  }
}
