/*
 * Supplies the monitor log CoroutineScope, which MonitorLogSystemModule builds from a
 * CoroutineDispatcher. The MonitorLogs and IO qualifiers recorded below separate this scope and
 * its dispatcher from other bindings of the same types.
 */
package com.stripe.monitorlogsystem.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.stripe.jvmcore.dagger.MonitorLogs",
    "com.stripe.jvmcore.dagger.IO"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonitorLogSystemModule_ProvideMonitorLogScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MonitorLogSystemModule_ProvideMonitorLogScopeFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // The dispatcher is fetched again on every call, and the module builds a scope from it.
    // checkNotNullFromProvides then rejects a null scope instead of letting it be injected.
    return provideMonitorLogScope(ioDispatcherProvider.get());
  }

  public static MonitorLogSystemModule_ProvideMonitorLogScopeFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MonitorLogSystemModule_ProvideMonitorLogScopeFactory(ioDispatcherProvider);
  }

  public static CoroutineScope provideMonitorLogScope(CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(MonitorLogSystemModule.INSTANCE.provideMonitorLogScope(ioDispatcher));
  }
}
