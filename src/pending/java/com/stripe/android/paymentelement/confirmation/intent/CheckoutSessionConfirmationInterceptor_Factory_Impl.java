/*
 * Implements CheckoutSessionConfirmationInterceptor.Factory by forwarding each create call to a
 * CheckoutSessionConfirmationInterceptor_Factory. That factory adds the injected dependencies to
 * the caller's session id and metadata. The static methods wrap one such implementation as a
 * provider for the object graph.
 */
package com.stripe.android.paymentelement.confirmation.intent;

import com.stripe.android.model.ClientAttributionMetadata;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckoutSessionConfirmationInterceptor_Factory_Impl implements CheckoutSessionConfirmationInterceptor.Factory {
  private final CheckoutSessionConfirmationInterceptor_Factory delegateFactory;

  public CheckoutSessionConfirmationInterceptor_Factory_Impl(
      CheckoutSessionConfirmationInterceptor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CheckoutSessionConfirmationInterceptor create(String checkoutSessionId,
      ClientAttributionMetadata clientAttributionMetadata) {
    // Pure delegation: the delegate fetches its providers and builds a new interceptor on every
    // call.
    return delegateFactory.get(checkoutSessionId, clientAttributionMetadata);
  }

  public static Provider<CheckoutSessionConfirmationInterceptor.Factory> create(
      CheckoutSessionConfirmationInterceptor_Factory delegateFactory) {
    // InstanceFactory hands back this one wrapper from every get, so all consumers of the Factory
    // share it. The next method differs only in declaring Dagger's Provider type instead of
    // javax.inject's.
    return InstanceFactory.create(new CheckoutSessionConfirmationInterceptor_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CheckoutSessionConfirmationInterceptor.Factory> createFactoryProvider(
      CheckoutSessionConfirmationInterceptor_Factory delegateFactory) {
    return InstanceFactory.create(new CheckoutSessionConfirmationInterceptor_Factory_Impl(delegateFactory));
  }
}
