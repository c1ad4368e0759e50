/*
 * Builds a PaymentCollectionHealthLogger by handing a HealthLoggerBuilder to a
 * BbposPaymentCollectionHealthLoggerModule instance supplied at construction. get() resolves the
 * builder provider, calls the module's method and fails fast on a null result.
 */
package com.stripe.paymentcollection.dagger;

import com.stripe.jvmcore.logging.HealthLoggerBuilder;
import com.stripe.paymentcollection.PaymentCollectionHealthLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so nothing here marks the logger as shared. Each get() produces it
 * through the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BbposPaymentCollectionHealthLoggerModule_ProvidePaymentCollectionHealthLoggerFactory implements Factory<PaymentCollectionHealthLogger> {
  /**
   * An actual module object, unlike modules reached through a static INSTANCE. Whatever state this
   * object holds applies to every logger it provides.
   */
  private final BbposPaymentCollectionHealthLoggerModule module;

  private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

  public BbposPaymentCollectionHealthLoggerModule_ProvidePaymentCollectionHealthLoggerFactory(
      BbposPaymentCollectionHealthLoggerModule module,
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    this.module = module;
    this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
  }

  @Override
  public PaymentCollectionHealthLogger get() {
    // The builder provider is queried on every call, so each logger gets whatever builder that
    // provider returns at that moment.
    return providePaymentCollectionHealthLogger(module, healthLoggerBuilderProvider.get());
  }

  public static BbposPaymentCollectionHealthLoggerModule_ProvidePaymentCollectionHealthLoggerFactory create(
      BbposPaymentCollectionHealthLoggerModule module,
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    return new BbposPaymentCollectionHealthLoggerModule_ProvidePaymentCollectionHealthLoggerFactory(module, healthLoggerBuilderProvider);
  }

  public static PaymentCollectionHealthLogger providePaymentCollectionHealthLogger(
      BbposPaymentCollectionHealthLoggerModule module,
      HealthLoggerBuilder healthLoggerBuilder) {
    // The static form lets callers pass both the module and the builder directly. A null from the
    // module is turned into a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.providePaymentCollectionHealthLogger(healthLoggerBuilder));
  }
}
