/*
 * Supplies the list of debug-only feature flags by asking FeatureFlagModule for it, passing in a
 * debug-build flag read from another provider. The static method does the work, so it can be
 * called without a factory instance, and get() only resolves the boolean first.
 */
package com.stripe.jvmcore.featureflag.dagger;

import com.stripe.jvmcore.featureflag.DebugOnlyFeatureFlags;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.stripe.jvmcore.dagger.Debug")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureFlagModule_ProvideDebugOnlyFeatureFlagsFactory implements Factory<List<DebugOnlyFeatureFlags>> {
  private final FeatureFlagModule module;

  // Read on every get() call, not at construction. A null Boolean would throw NullPointerException
  // when it is unboxed into the boolean parameter.
  private final Provider<Boolean> isDebugBuildProvider;

  public FeatureFlagModule_ProvideDebugOnlyFeatureFlagsFactory(FeatureFlagModule module,
      Provider<Boolean> isDebugBuildProvider) {
    this.module = module;
    this.isDebugBuildProvider = isDebugBuildProvider;
  }

  @Override
  public List<DebugOnlyFeatureFlags> get() {
    return provideDebugOnlyFeatureFlags(module, isDebugBuildProvider.get());
  }

  public static FeatureFlagModule_ProvideDebugOnlyFeatureFlagsFactory create(FeatureFlagModule module,
      Provider<Boolean> isDebugBuildProvider) {
    return new FeatureFlagModule_ProvideDebugOnlyFeatureFlagsFactory(module, isDebugBuildProvider);
  }

  public static List<DebugOnlyFeatureFlags> provideDebugOnlyFeatureFlags(FeatureFlagModule module,
      boolean isDebugBuild) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null list.
    return Preconditions.checkNotNullFromProvides(module.provideDebugOnlyFeatureFlags(isDebugBuild));
  }
}
