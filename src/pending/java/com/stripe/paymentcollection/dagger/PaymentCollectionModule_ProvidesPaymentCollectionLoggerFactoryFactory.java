/*
 * Wraps the terminal LoggerFactory into a PaymentCollectionLoggerFactory through
 * PaymentCollectionModule's singleton INSTANCE. get() resolves the terminal factory, passes it to
 * the module and rejects a null result.
 */
package com.stripe.paymentcollection.dagger;

import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.paymentcollection.log.PaymentCollectionLoggerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Reusable scope is recorded as metadata only. This class keeps no cached value between get()
 * calls.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class PaymentCollectionModule_ProvidesPaymentCollectionLoggerFactoryFactory implements Factory<PaymentCollectionLoggerFactory> {
  private final Provider<LoggerFactory> terminalLoggerFactoryProvider;

  public PaymentCollectionModule_ProvidesPaymentCollectionLoggerFactoryFactory(
      Provider<LoggerFactory> terminalLoggerFactoryProvider) {
    this.terminalLoggerFactoryProvider = terminalLoggerFactoryProvider;
  }

  @Override
  public PaymentCollectionLoggerFactory get() {
    // A fresh lookup of the terminal logger factory happens on each call, and then the module
    // wraps it.
    return providesPaymentCollectionLoggerFactory(terminalLoggerFactoryProvider.get());
  }

  public static PaymentCollectionModule_ProvidesPaymentCollectionLoggerFactoryFactory create(
      Provider<LoggerFactory> terminalLoggerFactoryProvider) {
    return new PaymentCollectionModule_ProvidesPaymentCollectionLoggerFactoryFactory(terminalLoggerFactoryProvider);
  }

  public static PaymentCollectionLoggerFactory providesPaymentCollectionLoggerFactory(
      LoggerFactory terminalLoggerFactory) {
    // Throws a NullPointerException if the module returns null, so callers never receive a null
    // logger factory.
    return Preconditions.checkNotNullFromProvides(PaymentCollectionModule.INSTANCE.providesPaymentCollectionLoggerFactory(terminalLoggerFactory));
  }
}
