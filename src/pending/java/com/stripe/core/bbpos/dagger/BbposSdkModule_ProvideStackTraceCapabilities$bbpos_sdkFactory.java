/*
 * Produces DeviceInfoCapabilities by calling provideStackTraceCapabilities$bbpos_sdk on a
 * BbposSdkModule instance with the ReaderFeatureFlags the held provider supplies. Unlike the
 * factories here that call a module singleton, this one keeps the module object it is given, so
 * that instance must be passed to create or the constructor.
 */
package com.stripe.core.bbpos.dagger;

import com.stripe.core.bbpos.DeviceInfoCapabilities;
import com.stripe.proto.model.config.ReaderFeatureFlags;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks the binding as unscoped, and get() calls the module again on
 * every request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BbposSdkModule_ProvideStackTraceCapabilities$bbpos_sdkFactory implements Factory<DeviceInfoCapabilities> {
  private final BbposSdkModule module;

  private final Provider<ReaderFeatureFlags> readerFeatureFlagsProvider;

  public BbposSdkModule_ProvideStackTraceCapabilities$bbpos_sdkFactory(BbposSdkModule module,
      Provider<ReaderFeatureFlags> readerFeatureFlagsProvider) {
    this.module = module;
    this.readerFeatureFlagsProvider = readerFeatureFlagsProvider;
  }

  @Override
  public DeviceInfoCapabilities get() {
    return provideStackTraceCapabilities$bbpos_sdk(module, readerFeatureFlagsProvider.get());
  }

  public static BbposSdkModule_ProvideStackTraceCapabilities$bbpos_sdkFactory create(
      BbposSdkModule module, Provider<ReaderFeatureFlags> readerFeatureFlagsProvider) {
    return new BbposSdkModule_ProvideStackTraceCapabilities$bbpos_sdkFactory(module, readerFeatureFlagsProvider);
  }

  public static DeviceInfoCapabilities provideStackTraceCapabilities$bbpos_sdk(
      BbposSdkModule instance, ReaderFeatureFlags readerFeatureFlags) {
    // The static form takes the module explicitly, and a null return from it throws instead of
    // being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideStackTraceCapabilities$bbpos_sdk(readerFeatureFlags));
  }
}
