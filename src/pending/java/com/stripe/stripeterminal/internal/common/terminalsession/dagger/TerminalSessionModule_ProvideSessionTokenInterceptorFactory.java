/*
 * Supplies a SessionTokenInterceptor built from a BackgroundReaderActivator, a
 * SessionTokenRepository and a LoggerFactory through
 * TerminalSessionModule.INSTANCE.provideSessionTokenInterceptor. Each get() resolves all three
 * providers and calls the module anew. The Singleton scope in the annotation is only recorded, not
 * applied here.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.dagger;

import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.stripeterminal.internal.common.terminalsession.SessionTokenInterceptor;
import com.stripe.stripeterminal.internal.common.terminalsession.activate.BackgroundReaderActivator;
import com.stripe.terminal.tokenrepositories.SessionTokenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class TerminalSessionModule_ProvideSessionTokenInterceptorFactory implements Factory<SessionTokenInterceptor> {
  /**
   * A provider of the interface type, not of DefaultBackgroundReaderActivator, so which
   * implementation arrives depends on the component's binding for BackgroundReaderActivator.
   */
  private final Provider<BackgroundReaderActivator> backgroundReaderActivatorProvider;

  private final Provider<SessionTokenRepository> sessionTokenRepositoryProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public TerminalSessionModule_ProvideSessionTokenInterceptorFactory(
      Provider<BackgroundReaderActivator> backgroundReaderActivatorProvider,
      Provider<SessionTokenRepository> sessionTokenRepositoryProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.backgroundReaderActivatorProvider = backgroundReaderActivatorProvider;
    this.sessionTokenRepositoryProvider = sessionTokenRepositoryProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public SessionTokenInterceptor get() {
    // The three dependencies are fetched in parameter order on every call, with nothing kept
    // between calls.
    return provideSessionTokenInterceptor(backgroundReaderActivatorProvider.get(), sessionTokenRepositoryProvider.get(), loggerFactoryProvider.get());
  }

  public static TerminalSessionModule_ProvideSessionTokenInterceptorFactory create(
      Provider<BackgroundReaderActivator> backgroundReaderActivatorProvider,
      Provider<SessionTokenRepository> sessionTokenRepositoryProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new TerminalSessionModule_ProvideSessionTokenInterceptorFactory(backgroundReaderActivatorProvider, sessionTokenRepositoryProvider, loggerFactoryProvider);
  }

  /**
   * The value from backgroundReaderActivatorProvider arrives here as bridgeReaderActivator and is
   * passed to the module unchanged. A null result becomes a NullPointerException.
   */
  public static SessionTokenInterceptor provideSessionTokenInterceptor(
      BackgroundReaderActivator bridgeReaderActivator,
      SessionTokenRepository sessionTokenRepository, LoggerFactory loggerFactory) {
    return Preconditions.checkNotNullFromProvides(TerminalSessionModule.INSTANCE.provideSessionTokenInterceptor(bridgeReaderActivator, sessionTokenRepository, loggerFactory));
  }
}
