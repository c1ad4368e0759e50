/*
 * Adapts a SessionTokenRepository into the RpcSessionTokenProvider type through
 * LogModule.INSTANCE. Unlike the other LogModule factories here, its ScopeMetadata names no scope.
 * get() resolves the repository Provider and calls the static provide method, which rejects a null
 * result.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.crpcclient.interfaces.RpcSessionTokenProvider;
import com.stripe.terminal.tokenrepositories.SessionTokenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogModule_ProvideRpcSessionTokenProvider$terminalsdk_internal_common_modules_daggerFactory implements Factory<RpcSessionTokenProvider> {
  private final Provider<SessionTokenRepository> sessionTokenRepositoryProvider;

  public LogModule_ProvideRpcSessionTokenProvider$terminalsdk_internal_common_modules_daggerFactory(
      Provider<SessionTokenRepository> sessionTokenRepositoryProvider) {
    this.sessionTokenRepositoryProvider = sessionTokenRepositoryProvider;
  }

  @Override
  public RpcSessionTokenProvider get() {
    // The repository is resolved and the module is asked for a provider on every call.
    return provideRpcSessionTokenProvider$terminalsdk_internal_common_modules_dagger(sessionTokenRepositoryProvider.get());
  }

  public static LogModule_ProvideRpcSessionTokenProvider$terminalsdk_internal_common_modules_daggerFactory create(
      Provider<SessionTokenRepository> sessionTokenRepositoryProvider) {
    return new LogModule_ProvideRpcSessionTokenProvider$terminalsdk_internal_common_modules_daggerFactory(sessionTokenRepositoryProvider);
  }

  public static RpcSessionTokenProvider provideRpcSessionTokenProvider$terminalsdk_internal_common_modules_dagger(
      SessionTokenRepository sessionTokenRepository) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(LogModule.INSTANCE.provideRpcSessionTokenProvider$terminalsdk_internal_common_modules_dagger(sessionTokenRepository));
  }
}
