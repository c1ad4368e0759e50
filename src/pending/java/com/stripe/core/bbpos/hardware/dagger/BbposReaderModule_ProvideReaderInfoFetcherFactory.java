/*
 * Assembles a ReaderInfoFetcher via BbposReaderModule.INSTANCE from three inputs: an s_2 value, a
 * ReaderInfoController and a ReactiveReaderStatusListener. Each get() pulls all three from their
 * providers in that argument order and passes them to the static provide method, which forwards
 * them unchanged and rejects a null result. Its scope metadata marks the binding as singleton,
 * although this class itself holds no built fetcher.
 */
package com.stripe.core.bbpos.hardware.dagger;

import com.stripe.core.bbpos.hardware.ReactiveReaderStatusListener;
import com.stripe.core.bbpos.hardware.ReaderInfoController;
import com.stripe.core.hardware.reactive.ReaderInfoFetcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.rxjava3.core.s_2;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.stripe.jvmcore.dagger.IO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BbposReaderModule_ProvideReaderInfoFetcherFactory implements Factory<ReaderInfoFetcher> {
  private final Provider<s_2> ioProvider;

  private final Provider<ReaderInfoController> readerInfoControllerProvider;

  private final Provider<ReactiveReaderStatusListener> readerStatusListenerProvider;

  public BbposReaderModule_ProvideReaderInfoFetcherFactory(Provider<s_2> ioProvider,
      Provider<ReaderInfoController> readerInfoControllerProvider,
      Provider<ReactiveReaderStatusListener> readerStatusListenerProvider) {
    this.ioProvider = ioProvider;
    this.readerInfoControllerProvider = readerInfoControllerProvider;
    this.readerStatusListenerProvider = readerStatusListenerProvider;
  }

  @Override
  public ReaderInfoFetcher get() {
    // All three providers are resolved on every call, so each fetcher built here gets whatever
    // those providers return at that time.
    return provideReaderInfoFetcher(ioProvider.get(), readerInfoControllerProvider.get(), readerStatusListenerProvider.get());
  }

  public static BbposReaderModule_ProvideReaderInfoFetcherFactory create(Provider<s_2> ioProvider,
      Provider<ReaderInfoController> readerInfoControllerProvider,
      Provider<ReactiveReaderStatusListener> readerStatusListenerProvider) {
    return new BbposReaderModule_ProvideReaderInfoFetcherFactory(ioProvider, readerInfoControllerProvider, readerStatusListenerProvider);
  }

  public static ReaderInfoFetcher provideReaderInfoFetcher(s_2 io,
      ReaderInfoController readerInfoController, ReactiveReaderStatusListener readerStatusListener) {
    return Preconditions.checkNotNullFromProvides(BbposReaderModule.INSTANCE.provideReaderInfoFetcher(io, readerInfoController, readerStatusListener));
  }
}
