/*
 * Supplies the CustomCrpcInterceptor binding by resolving a CrpcLogPointInterceptor and passing it
 * to LogModule.INSTANCE. The module returns a CustomCrpcInterceptor, which is null-checked before
 * it reaches the caller.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.crpcclient.CustomCrpcInterceptor;
import com.stripe.stripeterminal.internal.common.crpc.CrpcLogPointInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.stripe.jvmcore.dagger.ReportTraces")
@DaggerGenerated
public final class LogModule_ProvideCrpcLogPointInterceptorFactory implements Factory<CustomCrpcInterceptor> {
  /**
   * Points at the binding for the concrete interceptor, so how that interceptor is constructed is
   * decided there, not in this class.
   */
  private final Provider<CrpcLogPointInterceptor> crpcLogPointInterceptorProvider;

  public LogModule_ProvideCrpcLogPointInterceptorFactory(
      Provider<CrpcLogPointInterceptor> crpcLogPointInterceptorProvider) {
    this.crpcLogPointInterceptorProvider = crpcLogPointInterceptorProvider;
  }

  @Override
  public CustomCrpcInterceptor get() {
    // The concrete interceptor is requested from its Provider on each call before the module is
    // invoked.
    return provideCrpcLogPointInterceptor(crpcLogPointInterceptorProvider.get());
  }

  public static LogModule_ProvideCrpcLogPointInterceptorFactory create(
      Provider<CrpcLogPointInterceptor> crpcLogPointInterceptorProvider) {
    return new LogModule_ProvideCrpcLogPointInterceptorFactory(crpcLogPointInterceptorProvider);
  }

  public static CustomCrpcInterceptor provideCrpcLogPointInterceptor(
      CrpcLogPointInterceptor crpcLogPointInterceptor) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(LogModule.INSTANCE.provideCrpcLogPointInterceptor(crpcLogPointInterceptor));
  }
}
