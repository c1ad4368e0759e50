/*
 * Obtains a ContentResolver by passing a resolved Context to SdkContextModule's singleton. A null
 * return from the module is rejected with a NullPointerException.
 */
package com.stripe.stripeterminal.dagger;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Context is requested under the ForApplication qualifier. The empty scope metadata marks the
 * binding as unscoped, so each get asks the module again.
 */
@QualifierMetadata({
    "com.stripe.jvmcore.dagger.ForApplication"
})
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkContextModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private final Provider<Context> contextProvider;

  public SdkContextModule_ProvideContentResolverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(contextProvider.get());
  }

  public static SdkContextModule_ProvideContentResolverFactory create(
      Provider<Context> contextProvider) {
    return new SdkContextModule_ProvideContentResolverFactory(contextProvider);
  }

  public static ContentResolver provideContentResolver(Context context) {
    return Preconditions.checkNotNullFromProvides(SdkContextModule.INSTANCE.provideContentResolver(context));
  }
}
