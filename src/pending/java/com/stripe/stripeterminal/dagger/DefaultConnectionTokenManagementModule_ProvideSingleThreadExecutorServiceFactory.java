/*
 * Supplies an ExecutorService under the ConnectionTokenManagement qualifier, with the binding
 * recorded as Singleton. Each get calls the module again, so the component must wrap this factory
 * in a caching provider for callers to share one executor. create returns one holder instance, and
 * checkNotNullFromProvides turns a null result into an exception.
 */
package com.stripe.stripeterminal.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.ExecutorService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.stripe.jvmcore.dagger.ConnectionTokenManagement")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultConnectionTokenManagementModule_ProvideSingleThreadExecutorServiceFactory implements Factory<ExecutorService> {
  @Override
  public ExecutorService get() {
    return provideSingleThreadExecutorService();
  }

  public static DefaultConnectionTokenManagementModule_ProvideSingleThreadExecutorServiceFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ExecutorService provideSingleThreadExecutorService() {
    return Preconditions.checkNotNullFromProvides(DefaultConnectionTokenManagementModule.INSTANCE.provideSingleThreadExecutorService());
  }

  public static final class InstanceHolder {
    private static final DefaultConnectionTokenManagementModule_ProvideSingleThreadExecutorServiceFactory INSTANCE = new DefaultConnectionTokenManagementModule_ProvideSingleThreadExecutorServiceFactory();

    private InstanceHolder() {
    }
  }
}
