/*
 * Maps a PlymouthRequestContextProvider onto the CrpcRequestContextProvider type. get() resolves
 * the concrete provider, and the static method hands it to LogModule.INSTANCE; the module's result
 * is null-checked before it is returned. The $-suffixed method name must match the method on
 * LogModule exactly, so renaming either side breaks the call.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.crpcclient.CrpcRequestContextProvider;
import com.stripe.stripeterminal.internal.common.crpc.PlymouthRequestContextProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LogModule_ProvideCrpcRequestContextProvider$terminalsdk_internal_common_modules_daggerFactory implements Factory<CrpcRequestContextProvider> {
  /**
   * Despite its name, this field holds a javax.inject Provider. Calling get() on it yields the
   * PlymouthRequestContextProvider itself.
   */
  private final Provider<PlymouthRequestContextProvider> requestContextProvider;

  public LogModule_ProvideCrpcRequestContextProvider$terminalsdk_internal_common_modules_daggerFactory(
      Provider<PlymouthRequestContextProvider> requestContextProvider) {
    this.requestContextProvider = requestContextProvider;
  }

  @Override
  public CrpcRequestContextProvider get() {
    // Resolves the concrete provider on every call; this factory stores no result.
    return provideCrpcRequestContextProvider$terminalsdk_internal_common_modules_dagger(requestContextProvider.get());
  }

  public static LogModule_ProvideCrpcRequestContextProvider$terminalsdk_internal_common_modules_daggerFactory create(
      Provider<PlymouthRequestContextProvider> requestContextProvider) {
    return new LogModule_ProvideCrpcRequestContextProvider$terminalsdk_internal_common_modules_daggerFactory(requestContextProvider);
  }

  public static CrpcRequestContextProvider provideCrpcRequestContextProvider$terminalsdk_internal_common_modules_dagger(
      PlymouthRequestContextProvider requestContextProvider) {
    // A null result from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(LogModule.INSTANCE.provideCrpcRequestContextProvider$terminalsdk_internal_common_modules_dagger(requestContextProvider));
  }
}
