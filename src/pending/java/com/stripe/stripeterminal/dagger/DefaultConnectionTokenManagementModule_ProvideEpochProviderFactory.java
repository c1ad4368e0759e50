/*
 * Supplies a Function0 returning a Long epoch value under the ConnectionTokenManagement qualifier.
 * The metadata marks the binding as Singleton, but this factory does not cache anything: each get
 * asks the module again, so sharing depends on a caching wrapper in the calling component. A null
 * result from the module raises an exception instead of being injected.
 */
package com.stripe.stripeterminal.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function0;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.stripe.jvmcore.dagger.ConnectionTokenManagement")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultConnectionTokenManagementModule_ProvideEpochProviderFactory implements Factory<Function0<Long>> {
  @Override
  public Function0<Long> get() {
    return provideEpochProvider();
  }

  public static DefaultConnectionTokenManagementModule_ProvideEpochProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Function0<Long> provideEpochProvider() {
    return Preconditions.checkNotNullFromProvides(DefaultConnectionTokenManagementModule.INSTANCE.provideEpochProvider());
  }

  public static final class InstanceHolder {
    private static final DefaultConnectionTokenManagementModule_ProvideEpochProviderFactory INSTANCE = new DefaultConnectionTokenManagementModule_ProvideEpochProviderFactory();

    private InstanceHolder() {
    }
  }
}
