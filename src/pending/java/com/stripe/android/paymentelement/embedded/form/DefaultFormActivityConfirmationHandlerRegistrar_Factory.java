/*
 * Supplies DefaultFormActivityConfirmationHandlerRegistrar objects to Dagger by reading a
 * ConfirmationHandler from a provider and passing it to the registrar's constructor. The provider
 * is stored when the factory is built. The handler is resolved only when a registrar is requested,
 * not at wiring time.
 */
package com.stripe.android.paymentelement.embedded.form;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class DefaultFormActivityConfirmationHandlerRegistrar_Factory implements Factory<DefaultFormActivityConfirmationHandlerRegistrar> {
  private final Provider<ConfirmationHandler> confirmationHandlerProvider;

  public DefaultFormActivityConfirmationHandlerRegistrar_Factory(
      Provider<ConfirmationHandler> confirmationHandlerProvider) {
    this.confirmationHandlerProvider = confirmationHandlerProvider;
  }

  @Override
  public DefaultFormActivityConfirmationHandlerRegistrar get() {
    // Builds a new registrar on every call. Whether two registrars share one ConfirmationHandler
    // depends only on what the provider returns.
    return newInstance(confirmationHandlerProvider.get());
  }

  public static DefaultFormActivityConfirmationHandlerRegistrar_Factory create(
      javax.inject.Provider<ConfirmationHandler> confirmationHandlerProvider) {
    // The javax.inject overload converts the provider with Providers.asDaggerProvider before
    // storing it, so both create methods yield the same kind of factory.
    return new DefaultFormActivityConfirmationHandlerRegistrar_Factory(Providers.asDaggerProvider(confirmationHandlerProvider));
  }

  public static DefaultFormActivityConfirmationHandlerRegistrar_Factory create(
      Provider<ConfirmationHandler> confirmationHandlerProvider) {
    return new DefaultFormActivityConfirmationHandlerRegistrar_Factory(confirmationHandlerProvider);
  }

  public static DefaultFormActivityConfirmationHandlerRegistrar newInstance(
      ConfirmationHandler confirmationHandler) {
    return new DefaultFormActivityConfirmationHandlerRegistrar(confirmationHandler);
  }
}
