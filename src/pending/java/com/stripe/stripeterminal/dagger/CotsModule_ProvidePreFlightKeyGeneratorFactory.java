/*
 * Supplies a PreFlightKeyGenerator by passing an application Context, BuildValues, a
 * StrongBoxEnforcement and a LoggerFactory to a CotsModule instance held by the factory. Unlike
 * the modules reached through INSTANCE, this module is supplied through the constructor or create,
 * and get() forwards it with the four resolved providers to the static provide method.
 */
package com.stripe.stripeterminal.dagger;

import android.content.Context;

import com.stripe.core.device.BuildValues;
import com.stripe.cots.common.compatibility.PreFlightKeyGenerator;
import com.stripe.cots.common.compatibility.StrongBoxEnforcement;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Reusable scope and the ForApplication qualifier are metadata for the component; get() still
 * calls the module each time it is invoked.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("com.stripe.jvmcore.dagger.ForApplication")
@DaggerGenerated
public final class CotsModule_ProvidePreFlightKeyGeneratorFactory implements Factory<PreFlightKeyGenerator> {
  /**
   * Held directly rather than through a Provider, so every get() uses the same module object given
   * at construction.
   */
  private final CotsModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<BuildValues> buildValuesProvider;

  private final Provider<StrongBoxEnforcement> strongBoxEnforcementProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public CotsModule_ProvidePreFlightKeyGeneratorFactory(CotsModule module,
      Provider<Context> applicationContextProvider, Provider<BuildValues> buildValuesProvider,
      Provider<StrongBoxEnforcement> strongBoxEnforcementProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.buildValuesProvider = buildValuesProvider;
    this.strongBoxEnforcementProvider = strongBoxEnforcementProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public PreFlightKeyGenerator get() {
    return providePreFlightKeyGenerator(module, applicationContextProvider.get(), buildValuesProvider.get(), strongBoxEnforcementProvider.get(), loggerFactoryProvider.get());
  }

  public static CotsModule_ProvidePreFlightKeyGeneratorFactory create(CotsModule module,
      Provider<Context> applicationContextProvider, Provider<BuildValues> buildValuesProvider,
      Provider<StrongBoxEnforcement> strongBoxEnforcementProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new CotsModule_ProvidePreFlightKeyGeneratorFactory(module, applicationContextProvider, buildValuesProvider, strongBoxEnforcementProvider, loggerFactoryProvider);
  }

  public static PreFlightKeyGenerator providePreFlightKeyGenerator(CotsModule instance,
      Context applicationContext, BuildValues buildValues,
      StrongBoxEnforcement strongBoxEnforcement, LoggerFactory loggerFactory) {
    // The module result passes through checkNotNullFromProvides, which throws NullPointerException
    // on null, so a generator is always returned when no exception occurs.
    return Preconditions.checkNotNullFromProvides(instance.providePreFlightKeyGenerator(applicationContext, buildValues, strongBoxEnforcement, loggerFactory));
  }
}
