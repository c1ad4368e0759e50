/*
 * Supplies a ResetPaymentStateRepository for injection by taking a UuidGenerator from its provider
 * and handing it to the AdapterModule singleton's provide method, rejecting a null result.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.terminalsession.reset.ResetPaymentStateRepository;
import com.stripe.uuid.UuidGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here as metadata; get() itself calls the module on every
 * invocation, so sharing one instance depends on the component wrapping this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AdapterModule_ProvideResetPaymentStateRepositoryFactory implements Factory<ResetPaymentStateRepository> {
  private final Provider<UuidGenerator> uuidGeneratorProvider;

  public AdapterModule_ProvideResetPaymentStateRepositoryFactory(
      Provider<UuidGenerator> uuidGeneratorProvider) {
    this.uuidGeneratorProvider = uuidGeneratorProvider;
  }

  @Override
  public ResetPaymentStateRepository get() {
    return provideResetPaymentStateRepository(uuidGeneratorProvider.get());
  }

  public static AdapterModule_ProvideResetPaymentStateRepositoryFactory create(
      Provider<UuidGenerator> uuidGeneratorProvider) {
    return new AdapterModule_ProvideResetPaymentStateRepositoryFactory(uuidGeneratorProvider);
  }

  public static ResetPaymentStateRepository provideResetPaymentStateRepository(
      UuidGenerator uuidGenerator) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null repository.
    return Preconditions.checkNotNullFromProvides(AdapterModule.INSTANCE.provideResetPaymentStateRepository(uuidGenerator));
  }
}
