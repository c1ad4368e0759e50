/*
 * Builds the UpdateInstaller binding for Dagger. It keeps one provider per dependency, and each
 * get() pulls a value from every provider, passes them to CoreUpdateModule's
 * provideUpdateInstaller and rejects a null result. The static create and provideUpdateInstaller
 * methods let generated component code build this factory or call the module method directly.
 */
package com.stripe.core.readerupdate.dagger;

import com.stripe.core.readerupdate.ProgressStatus;
import com.stripe.core.readerupdate.UpdateInstaller;
import com.stripe.core.readerupdate.UpdatePackage;
import com.stripe.core.readerupdate.UpdateSummary;
import com.stripe.core.updater.Applicator;
import com.stripe.core.updater.Ingester;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

/**
 * Scope and qualifier are recorded here only as metadata for Dagger's processing, and get() does
 * no caching of its own.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.stripe.jvmcore.dagger.Updates")
@DaggerGenerated
public final class CoreUpdateModule_ProvideUpdateInstallerFactory implements Factory<UpdateInstaller> {
  /**
   * Providers are only stored at construction and are resolved each time get() runs, so a
   * dependency is not created until an installer is requested.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<Applicator<UpdatePackage, Flow<ProgressStatus>>> bbposApplicatorProvider;

  private final Provider<Ingester<UpdateSummary, UpdatePackage>> armadaIngesterProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public CoreUpdateModule_ProvideUpdateInstallerFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Applicator<UpdatePackage, Flow<ProgressStatus>>> bbposApplicatorProvider,
      Provider<Ingester<UpdateSummary, UpdatePackage>> armadaIngesterProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.bbposApplicatorProvider = bbposApplicatorProvider;
    this.armadaIngesterProvider = armadaIngesterProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public UpdateInstaller get() {
    // Resolves the four providers in parameter order on every call, so any provider failure
    // surfaces here when get() is invoked.
    return provideUpdateInstaller(dispatcherProvider.get(), bbposApplicatorProvider.get(), armadaIngesterProvider.get(), loggerFactoryProvider.get());
  }

  public static CoreUpdateModule_ProvideUpdateInstallerFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Applicator<UpdatePackage, Flow<ProgressStatus>>> bbposApplicatorProvider,
      Provider<Ingester<UpdateSummary, UpdatePackage>> armadaIngesterProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    // Only wraps the constructor, with no validation of the providers passed in.
    return new CoreUpdateModule_ProvideUpdateInstallerFactory(dispatcherProvider, bbposApplicatorProvider, armadaIngesterProvider, loggerFactoryProvider);
  }

  public static UpdateInstaller provideUpdateInstaller(CoroutineDispatcher dispatcher,
      Applicator<UpdatePackage, Flow<ProgressStatus>> bbposApplicator,
      Ingester<UpdateSummary, UpdatePackage> armadaIngester, LoggerFactory loggerFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, because
    // this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(CoreUpdateModule.INSTANCE.provideUpdateInstaller(dispatcher, bbposApplicator, armadaIngester, loggerFactory));
  }
}
