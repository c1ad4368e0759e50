/*
 * Builds a DefaultPaymentMethodSpecsRepository around a PaymentMethodSpecsLoader taken from its
 * provider. get() calls newInstance, which runs the repository constructor directly. Unlike the
 * module-backed factories, it makes no null check, because a constructor cannot return null. get()
 * makes a new repository on every call, so any single-instance behaviour comes from whoever holds
 * this factory.
 */
package com.stripe.core.lpmuiplatform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DefaultPaymentMethodSpecsRepository_Factory implements Factory<DefaultPaymentMethodSpecsRepository> {
  private final Provider<PaymentMethodSpecsLoader> paymentMethodSpecsLoaderProvider;

  public DefaultPaymentMethodSpecsRepository_Factory(
      Provider<PaymentMethodSpecsLoader> paymentMethodSpecsLoaderProvider) {
    this.paymentMethodSpecsLoaderProvider = paymentMethodSpecsLoaderProvider;
  }

  @Override
  public DefaultPaymentMethodSpecsRepository get() {
    return newInstance(paymentMethodSpecsLoaderProvider.get());
  }

  public static DefaultPaymentMethodSpecsRepository_Factory create(
      Provider<PaymentMethodSpecsLoader> paymentMethodSpecsLoaderProvider) {
    return new DefaultPaymentMethodSpecsRepository_Factory(paymentMethodSpecsLoaderProvider);
  }

  public static DefaultPaymentMethodSpecsRepository newInstance(
      PaymentMethodSpecsLoader paymentMethodSpecsLoader) {
    return new DefaultPaymentMethodSpecsRepository(paymentMethodSpecsLoader);
  }
}
