/*
 * Obtains a CreateCardPresentSetupIntentCallback from TapToAddModule's companion, keyed by a
 * String identifier that carries the PaymentElementCallbackIdentifier qualifier. get reads the
 * identifier provider each time and passes the value on.
 */
package com.stripe.android.common.taptoadd;

import com.stripe.android.paymentelement.CreateCardPresentSetupIntentCallback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.stripe.android.paymentelement.callbacks.PaymentElementCallbackIdentifier")
@DaggerGenerated
public final class TapToAddModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory implements Factory<CreateCardPresentSetupIntentCallback> {
  /**
   * Supplies the identifier string; it is read afresh on each get.
   */
  private final Provider<String> paymentElementCallbackIdentifierProvider;

  public TapToAddModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory(
      Provider<String> paymentElementCallbackIdentifierProvider) {
    this.paymentElementCallbackIdentifierProvider = paymentElementCallbackIdentifierProvider;
  }

  @Override
  public CreateCardPresentSetupIntentCallback get() {
    return providesCreateCardPresentSetupIntentCallback(paymentElementCallbackIdentifierProvider.get());
  }

  public static TapToAddModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory create(
      javax.inject.Provider<String> paymentElementCallbackIdentifierProvider) {
    // Accepts a javax.inject provider and adapts it with Providers.asDaggerProvider before storing
    // it; the overload below stores a Dagger provider as given.
    return new TapToAddModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory(Providers.asDaggerProvider(paymentElementCallbackIdentifierProvider));
  }

  public static TapToAddModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory create(
      Provider<String> paymentElementCallbackIdentifierProvider) {
    return new TapToAddModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory(paymentElementCallbackIdentifierProvider);
  }

  public static CreateCardPresentSetupIntentCallback providesCreateCardPresentSetupIntentCallback(
      String paymentElementCallbackIdentifier) {
    // There is no checkNotNullFromProvides wrap here, so whatever the companion returns, null
    // included, is handed back to the caller.
    return TapToAddModule.Companion.providesCreateCardPresentSetupIntentCallback(paymentElementCallbackIdentifier);
  }
}
