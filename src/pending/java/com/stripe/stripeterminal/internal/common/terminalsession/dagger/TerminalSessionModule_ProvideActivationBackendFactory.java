/*
 * Supplies an ActivationBackend to the Dagger graph. It pulls a ResourceRepository, an Adapter and
 * an ActivationBackendFactory from their providers and passes them to
 * TerminalSessionModule.INSTANCE.provideActivationBackend. A factory built by create() or the
 * constructor holds only the three providers. Each get() resolves all three again and calls the
 * module again, so any reuse of the result is up to whatever wraps this factory. The Singleton
 * scope named in the annotation is only recorded and is not applied here.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.dagger;

import com.stripe.stripeterminal.internal.common.Adapter;
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository;
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivationBackend;
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivationBackendFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class TerminalSessionModule_ProvideActivationBackendFactory implements Factory<ActivationBackend> {
  private final Provider<ResourceRepository> resourceRepositoryProvider;

  private final Provider<Adapter> adapterProvider;

  private final Provider<ActivationBackendFactory> activationBackendFactoryProvider;

  public TerminalSessionModule_ProvideActivationBackendFactory(
      Provider<ResourceRepository> resourceRepositoryProvider, Provider<Adapter> adapterProvider,
      Provider<ActivationBackendFactory> activationBackendFactoryProvider) {
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.adapterProvider = adapterProvider;
    this.activationBackendFactoryProvider = activationBackendFactoryProvider;
  }

  @Override
  public ActivationBackend get() {
    // Arguments are fetched left to right on every call, so if one provider throws, the later ones
    // are not asked and the module is never reached.
    return provideActivationBackend(resourceRepositoryProvider.get(), adapterProvider.get(), activationBackendFactoryProvider.get());
  }

  public static TerminalSessionModule_ProvideActivationBackendFactory create(
      Provider<ResourceRepository> resourceRepositoryProvider, Provider<Adapter> adapterProvider,
      Provider<ActivationBackendFactory> activationBackendFactoryProvider) {
    return new TerminalSessionModule_ProvideActivationBackendFactory(resourceRepositoryProvider, adapterProvider, activationBackendFactoryProvider);
  }

  public static ActivationBackend provideActivationBackend(
      ResourceRepository resourceRepository, Adapter adapter,
      ActivationBackendFactory activationBackendFactory) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than handing null to the caller.
    return Preconditions.checkNotNullFromProvides(TerminalSessionModule.INSTANCE.provideActivationBackend(resourceRepository, adapter, activationBackendFactory));
  }
}
