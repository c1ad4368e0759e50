/*
 * Supplies an OkHttp EventListener.Factory from an OkhttpEventListenerModule instance that the
 * graph passes in, rather than from a shared INSTANCE as the other modules here do. It takes no
 * Providers: get() calls provideEventListenerFactory on the stored module and rejects a null
 * result.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.EventListener;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.stripe.jvmcore.dagger.OkHttpEventListenerFactory")
@DaggerGenerated
public final class OkhttpEventListenerModule_ProvideEventListenerFactoryFactory implements Factory<EventListener.Factory> {
  /**
   * The same module object is used for every get() during this factory's lifetime.
   */
  private final OkhttpEventListenerModule module;

  public OkhttpEventListenerModule_ProvideEventListenerFactoryFactory(
      OkhttpEventListenerModule module) {
    this.module = module;
  }

  @Override
  public EventListener.Factory get() {
    return provideEventListenerFactory(module);
  }

  public static OkhttpEventListenerModule_ProvideEventListenerFactoryFactory create(
      OkhttpEventListenerModule module) {
    return new OkhttpEventListenerModule_ProvideEventListenerFactoryFactory(module);
  }

  public static EventListener.Factory provideEventListenerFactory(OkhttpEventListenerModule module) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideEventListenerFactory());
  }
}
