/*
 * Supplies a ResetReasonHandler that FirmwareStackTraceModule.INSTANCE builds from a
 * LoggerFactory. It follows the same route as the hard-fault handler factory: get() resolves the
 * Provider, then the static provide method calls the module and rejects a null result.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.firmware.resetreason.ResetReasonHandler;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirmwareStackTraceModule_ProvideResetReasonHandlerFactory implements Factory<ResetReasonHandler> {
  /**
   * Held unresolved, so the LoggerFactory is not requested until the first get().
   */
  private final Provider<LoggerFactory> loggerFactoryProvider;

  public FirmwareStackTraceModule_ProvideResetReasonHandlerFactory(
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public ResetReasonHandler get() {
    return provideResetReasonHandler(loggerFactoryProvider.get());
  }

  public static FirmwareStackTraceModule_ProvideResetReasonHandlerFactory create(
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new FirmwareStackTraceModule_ProvideResetReasonHandlerFactory(loggerFactoryProvider);
  }

  public static ResetReasonHandler provideResetReasonHandler(LoggerFactory loggerFactory) {
    // checkNotNullFromProvides throws a NullPointerException if provideResetReasonHandler returns
    // null.
    return Preconditions.checkNotNullFromProvides(FirmwareStackTraceModule.INSTANCE.provideResetReasonHandler(loggerFactory));
  }
}
