/*
 * Builds a DefaultReaderBatteryInfoPoller from a coroutine dispatcher, a clock and a logger
 * factory. Unlike the stateless factories, each instance keeps three providers captured at
 * construction. Each get resolves them in that order and passes the values to the module
 * singleton, throwing if the module returns null. create makes a new factory per call instead of
 * returning a shared holder. The Singleton scope metadata leaves caching to the component that
 * wraps this factory.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.stripeterminal.internal.common.polling.DefaultReaderBatteryInfoPoller;
import com.stripe.time.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.stripe.jvmcore.dagger.IO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReaderBatteryInfoPollingModule_ProvideDefaultBatteryInfoPollerFactory implements Factory<DefaultReaderBatteryInfoPoller> {
  // These providers are stored, not resolved, so building the factory triggers no work.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public ReaderBatteryInfoPollingModule_ProvideDefaultBatteryInfoPollerFactory(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Clock> clockProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.clockProvider = clockProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public DefaultReaderBatteryInfoPoller get() {
    // Each get resolves all three providers again; whether the same dispatcher, clock or logger
    // factory comes back depends on how those providers are wrapped.
    return provideDefaultBatteryInfoPoller(dispatcherProvider.get(), clockProvider.get(), loggerFactoryProvider.get());
  }

  public static ReaderBatteryInfoPollingModule_ProvideDefaultBatteryInfoPollerFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Clock> clockProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    // No arguments are null-checked here, so a null provider only fails when get first uses it.
    return new ReaderBatteryInfoPollingModule_ProvideDefaultBatteryInfoPollerFactory(dispatcherProvider, clockProvider, loggerFactoryProvider);
  }

  public static DefaultReaderBatteryInfoPoller provideDefaultBatteryInfoPoller(
      CoroutineDispatcher dispatcher, Clock clock, LoggerFactory loggerFactory) {
    // The resolved values can also be passed in directly, bypassing the providers.
    return Preconditions.checkNotNullFromProvides(ReaderBatteryInfoPollingModule.INSTANCE.provideDefaultBatteryInfoPoller(dispatcher, clock, loggerFactory));
  }
}
