/*
 * Exposes the terminal module's RefundRequestValidator through one shared, field-less factory.
 * Each get() calls the static TerminalRequestFactoryUtilModule.INSTANCE again; the singleton scope
 * is only metadata here.
 */
package com.stripe.jvmcore.terminal.requestfactories.dagger;

import com.stripe.jvmcore.terminal.requestfactories.refund.RefundRequestValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TerminalRequestFactoryUtilModule_ProvideRefundRequestValidatorFactory implements Factory<RefundRequestValidator> {
  @Override
  public RefundRequestValidator get() {
    return provideRefundRequestValidator();
  }

  public static TerminalRequestFactoryUtilModule_ProvideRefundRequestValidatorFactory create() {
    // The holder is initialized once, on first access, so every call returns the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static RefundRequestValidator provideRefundRequestValidator() {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(TerminalRequestFactoryUtilModule.INSTANCE.provideRefundRequestValidator());
  }

  public static final class InstanceHolder {
    private static final TerminalRequestFactoryUtilModule_ProvideRefundRequestValidatorFactory INSTANCE = new TerminalRequestFactoryUtilModule_ProvideRefundRequestValidatorFactory();

    private InstanceHolder() {}
  }
}
