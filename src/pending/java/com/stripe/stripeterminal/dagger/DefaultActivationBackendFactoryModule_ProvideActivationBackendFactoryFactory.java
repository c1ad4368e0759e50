/*
 * Supplies an ActivationBackendFactory from a singleton module so the object can be injected. get
 * and the static method both delegate to the module, and checkNotNullFromProvides throws if the
 * module returns null. create hands back one shared instance held in a nested holder class, so the
 * factory itself is stateless. No scope is recorded, so nothing is cached here.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivationBackendFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultActivationBackendFactoryModule_ProvideActivationBackendFactoryFactory implements Factory<ActivationBackendFactory> {
  @Override
  public ActivationBackendFactory get() {
    return provideActivationBackendFactory();
  }

  public static DefaultActivationBackendFactoryModule_ProvideActivationBackendFactoryFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ActivationBackendFactory provideActivationBackendFactory() {
    return Preconditions.checkNotNullFromProvides(DefaultActivationBackendFactoryModule.INSTANCE.provideActivationBackendFactory());
  }

  // The JVM initializes this holder only when create first touches INSTANCE.
  public static final class InstanceHolder {
    private static final DefaultActivationBackendFactoryModule_ProvideActivationBackendFactoryFactory INSTANCE = new DefaultActivationBackendFactoryModule_ProvideActivationBackendFactoryFactory();

    private InstanceHolder() {
    }
  }
}
