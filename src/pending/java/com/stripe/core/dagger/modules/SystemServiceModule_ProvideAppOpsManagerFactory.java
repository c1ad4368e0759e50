/*
 * Provides an AppOpsManager for Dagger by resolving a Context and passing it to
 * SystemServiceModule. The ForApplication qualifier in the metadata picks the application-level
 * Context. The Reusable scope lets the component keep and reuse a manager it has already built.
 */
package com.stripe.core.dagger.modules;

import android.app.AppOpsManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * dagger.Reusable allows caching but does not require it, so callers must not rely on receiving
 * either the same instance or a new one.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("com.stripe.jvmcore.dagger.ForApplication")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemServiceModule_ProvideAppOpsManagerFactory implements Factory<AppOpsManager> {
  private final Provider<Context> contextProvider;

  public SystemServiceModule_ProvideAppOpsManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppOpsManager get() {
    // The Context is resolved on each call that the component does not serve from its reusable
    // cache.
    return provideAppOpsManager(contextProvider.get());
  }

  public static SystemServiceModule_ProvideAppOpsManagerFactory create(
      Provider<Context> contextProvider) {
    return new SystemServiceModule_ProvideAppOpsManagerFactory(contextProvider);
  }

  public static AppOpsManager provideAppOpsManager(Context context) {
    // A null manager from the module raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(SystemServiceModule.INSTANCE.provideAppOpsManager(context));
  }
}
