/*
 * Yields the LoggerFactory by passing a DefaultLoggerFactory and a LoggerFactoryProvider to
 * JvmCoreLogModule.INSTANCE. Because it takes a DefaultLoggerFactory, resolving it first resolves
 * that binding through its own provider. The module is called again on each get(), and the
 * singleton scope is only metadata.
 */
package com.stripe.logging.terminal.dagger;

import com.stripe.logging.terminal.log.DefaultLoggerFactory;
import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.logging.terminal.log.LoggerFactoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JvmCoreLogModule_ProvideLoggerFactory$kmpcore_logging_terminal_wiringFactory implements Factory<LoggerFactory> {
  private final Provider<DefaultLoggerFactory> defaultLoggerFactoryProvider;

  // Despite its name, this is a Provider of LoggerFactoryProvider, and the static method below
  // calls the unwrapped value loggerFactory.
  private final Provider<LoggerFactoryProvider> loggerFactoryProvider;

  public JvmCoreLogModule_ProvideLoggerFactory$kmpcore_logging_terminal_wiringFactory(
      Provider<DefaultLoggerFactory> defaultLoggerFactoryProvider,
      Provider<LoggerFactoryProvider> loggerFactoryProvider) {
    this.defaultLoggerFactoryProvider = defaultLoggerFactoryProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public LoggerFactory get() {
    // The default logger factory is resolved before the LoggerFactoryProvider.
    return provideLoggerFactory$kmpcore_logging_terminal_wiring(defaultLoggerFactoryProvider.get(), loggerFactoryProvider.get());
  }

  public static JvmCoreLogModule_ProvideLoggerFactory$kmpcore_logging_terminal_wiringFactory create(
      Provider<DefaultLoggerFactory> defaultLoggerFactoryProvider,
      Provider<LoggerFactoryProvider> loggerFactoryProvider) {
    return new JvmCoreLogModule_ProvideLoggerFactory$kmpcore_logging_terminal_wiringFactory(defaultLoggerFactoryProvider, loggerFactoryProvider);
  }

  public static LoggerFactory provideLoggerFactory$kmpcore_logging_terminal_wiring(
      DefaultLoggerFactory defaultLoggerFactory, LoggerFactoryProvider loggerFactory) {
    // Throws NullPointerException if the module returns null, so consumers never receive a null
    // LoggerFactory.
    return Preconditions.checkNotNullFromProvides(JvmCoreLogModule.INSTANCE.provideLoggerFactory$kmpcore_logging_terminal_wiring(defaultLoggerFactory, loggerFactory));
  }
}
