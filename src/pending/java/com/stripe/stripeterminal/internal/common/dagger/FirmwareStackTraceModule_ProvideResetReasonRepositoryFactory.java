/*
 * Supplies the ResetReasonRepository, whose only input is a coroutine scope. get() resolves the
 * scope Provider, and the static provide method passes the scope to
 * FirmwareStackTraceModule.INSTANCE. A null result is rejected with a NullPointerException.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.firmware.resetreason.ResetReasonRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.stripe.jvmcore.dagger.AppScope")
@DaggerGenerated
public final class FirmwareStackTraceModule_ProvideResetReasonRepositoryFactory implements Factory<ResetReasonRepository> {
  /**
   * Kept as a Provider so the scope is obtained only when a repository is requested.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public FirmwareStackTraceModule_ProvideResetReasonRepositoryFactory(
      Provider<CoroutineScope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ResetReasonRepository get() {
    // The scope is fetched on every call; this factory keeps no cached repository of its own.
    return provideResetReasonRepository(scopeProvider.get());
  }

  public static FirmwareStackTraceModule_ProvideResetReasonRepositoryFactory create(
      Provider<CoroutineScope> scopeProvider) {
    return new FirmwareStackTraceModule_ProvideResetReasonRepositoryFactory(scopeProvider);
  }

  public static ResetReasonRepository provideResetReasonRepository(CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(FirmwareStackTraceModule.INSTANCE.provideResetReasonRepository(scope));
  }
}
