/*
 * Provides a UsageStatsManager for Dagger by resolving the Context bound under the ForApplication
 * qualifier and passing it to SystemServiceModule. Under the Reusable scope, the component may
 * reuse an already-built manager. A direct get call always resolves the Context and asks the
 * module again.
 */
package com.stripe.core.dagger.modules;

import android.app.usage.UsageStatsManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Because dagger.Reusable permits but does not guarantee caching, the number of managers created
 * is left to the component.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("com.stripe.jvmcore.dagger.ForApplication")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemServiceModule_ProvideUsageStatsManagerFactory implements Factory<UsageStatsManager> {
  private final Provider<Context> contextProvider;

  public SystemServiceModule_ProvideUsageStatsManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UsageStatsManager get() {
    // Each call resolves the Context first and passes it straight to the static provide method.
    return provideUsageStatsManager(contextProvider.get());
  }

  public static SystemServiceModule_ProvideUsageStatsManagerFactory create(
      Provider<Context> contextProvider) {
    return new SystemServiceModule_ProvideUsageStatsManagerFactory(contextProvider);
  }

  public static UsageStatsManager provideUsageStatsManager(Context context) {
    // A null UsageStatsManager from the module is turned into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(SystemServiceModule.INSTANCE.provideUsageStatsManager(context));
  }
}
