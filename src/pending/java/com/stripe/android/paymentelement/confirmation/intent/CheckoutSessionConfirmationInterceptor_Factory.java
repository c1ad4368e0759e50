/*
 * Builds CheckoutSessionConfirmationInterceptor objects by combining two values supplied per call,
 * a checkout session id and ClientAttributionMetadata, with three injected dependencies: a
 * Context, a repository and ApiRequest.Options. It does not implement Dagger's Factory interface
 * because its get method takes arguments. The companion _Impl class calls that get method. The
 * providers are fixed at construction and queried only inside get, so each interceptor receives
 * whatever the providers yield at that moment.
 */
package com.stripe.android.paymentelement.confirmation.intent;

import android.content.Context;

import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.model.ClientAttributionMetadata;
import com.stripe.android.networking.StripeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckoutSessionConfirmationInterceptor_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<StripeRepository> stripeRepositoryProvider;

  private final Provider<ApiRequest.Options> requestOptionsProvider;

  public CheckoutSessionConfirmationInterceptor_Factory(Provider<Context> contextProvider,
      Provider<StripeRepository> stripeRepositoryProvider,
      Provider<ApiRequest.Options> requestOptionsProvider) {
    this.contextProvider = contextProvider;
    this.stripeRepositoryProvider = stripeRepositoryProvider;
    this.requestOptionsProvider = requestOptionsProvider;
  }

  // The caller's two arguments are passed straight through, ahead of the three provider values,
  // and every call produces a separate interceptor. Nothing checks the session id, so a null or
  // empty value reaches the constructor unchanged.
  public CheckoutSessionConfirmationInterceptor get(String checkoutSessionId,
      ClientAttributionMetadata clientAttributionMetadata) {
    return newInstance(checkoutSessionId, clientAttributionMetadata, contextProvider.get(), stripeRepositoryProvider.get(), requestOptionsProvider.get());
  }

  public static CheckoutSessionConfirmationInterceptor_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<StripeRepository> stripeRepositoryProvider,
      javax.inject.Provider<ApiRequest.Options> requestOptionsProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider, so this overload and the
    // next one build identical factories.
    return new CheckoutSessionConfirmationInterceptor_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(stripeRepositoryProvider), Providers.asDaggerProvider(requestOptionsProvider));
  }

  public static CheckoutSessionConfirmationInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<StripeRepository> stripeRepositoryProvider,
      Provider<ApiRequest.Options> requestOptionsProvider) {
    return new CheckoutSessionConfirmationInterceptor_Factory(contextProvider, stripeRepositoryProvider, requestOptionsProvider);
  }

  // Argument order has to match the interceptor constructor: session id, attribution metadata,
  // then context, repository and request options. Swapping two of them with the same type would
  // compile but pass values to the wrong parameters.
  public static CheckoutSessionConfirmationInterceptor newInstance(String checkoutSessionId,
      ClientAttributionMetadata clientAttributionMetadata, Context context,
      StripeRepository stripeRepository, ApiRequest.Options requestOptions) {
    return new CheckoutSessionConfirmationInterceptor(checkoutSessionId, clientAttributionMetadata, context, stripeRepository, requestOptions);
  }
}
