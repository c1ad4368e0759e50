/*
 * Produces a NextActionsImageProvider from the module, feeding it a
 * NonCardPaymentMethodNextActionParser obtained from an injected provider. get() resolves the
 * parser first and then calls the static provide method, which forwards to the module and throws
 * if the module yields null. Only the module and the parser provider are held, and no image
 * provider that has been built is kept.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform.NextActionsImageProvider;
import com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform.NonCardPaymentMethodNextActionParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class TerminalModule_ProvideNextActionsImageProviderFactory implements Factory<NextActionsImageProvider> {
  private final TerminalModule module;

  /**
   * The parser is fetched only when get() runs, not when the factory is constructed.
   */
  private final Provider<NonCardPaymentMethodNextActionParser> nonCardPaymentMethodNextActionParserProvider;

  public TerminalModule_ProvideNextActionsImageProviderFactory(TerminalModule module,
      Provider<NonCardPaymentMethodNextActionParser> nonCardPaymentMethodNextActionParserProvider) {
    this.module = module;
    this.nonCardPaymentMethodNextActionParserProvider = nonCardPaymentMethodNextActionParserProvider;
  }

  @Override
  public NextActionsImageProvider get() {
    return provideNextActionsImageProvider(module, nonCardPaymentMethodNextActionParserProvider.get());
  }

  public static TerminalModule_ProvideNextActionsImageProviderFactory create(TerminalModule module,
      Provider<NonCardPaymentMethodNextActionParser> nonCardPaymentMethodNextActionParserProvider) {
    return new TerminalModule_ProvideNextActionsImageProviderFactory(module, nonCardPaymentMethodNextActionParserProvider);
  }

  /**
   * Static, so a caller that already holds a module and a parser can build the value without
   * creating a factory.
   */
  public static NextActionsImageProvider provideNextActionsImageProvider(TerminalModule instance,
      NonCardPaymentMethodNextActionParser nonCardPaymentMethodNextActionParser) {
    return Preconditions.checkNotNullFromProvides(instance.provideNextActionsImageProvider(nonCardPaymentMethodNextActionParser));
  }
}
