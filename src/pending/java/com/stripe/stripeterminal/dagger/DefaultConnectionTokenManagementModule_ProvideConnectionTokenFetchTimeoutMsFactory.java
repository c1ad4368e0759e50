/*
 * Supplies the connection-token fetch timeout in milliseconds, under the ConnectionTokenManagement
 * qualifier, by asking the module singleton on each call. create returns the single holder
 * instance.
 */
package com.stripe.stripeterminal.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.stripe.jvmcore.dagger.ConnectionTokenManagement")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultConnectionTokenManagementModule_ProvideConnectionTokenFetchTimeoutMsFactory implements Factory<Long> {
  @Override
  public Long get() {
    // The primitive long from the static method is boxed into a Long here; since a primitive
    // cannot be null, no null check is needed, unlike the other provide methods.
    return provideConnectionTokenFetchTimeoutMs();
  }

  public static DefaultConnectionTokenManagementModule_ProvideConnectionTokenFetchTimeoutMsFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static long provideConnectionTokenFetchTimeoutMs() {
    return DefaultConnectionTokenManagementModule.INSTANCE.provideConnectionTokenFetchTimeoutMs();
  }

  public static final class InstanceHolder {
    private static final DefaultConnectionTokenManagementModule_ProvideConnectionTokenFetchTimeoutMsFactory INSTANCE = new DefaultConnectionTokenManagementModule_ProvideConnectionTokenFetchTimeoutMsFactory();

    private InstanceHolder() {
    }
  }
}
