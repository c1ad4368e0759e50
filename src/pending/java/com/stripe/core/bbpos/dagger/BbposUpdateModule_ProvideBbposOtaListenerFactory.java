/*
 * Builds the BbposOtaListener through BbposUpdateModule.INSTANCE from a ReaderUpdateListener, a
 * LoggerFactory and a Boolean flag. get() resolves the listener and logger factory into concrete
 * values but forwards the flag's Provider itself, so the OTA listener receives something it can
 * query later rather than a value fixed when it is built. The static provide method takes the same
 * mix of plain values and that one provider, and rejects a null result from the module.
 */
package com.stripe.core.bbpos.dagger;

import com.stripe.core.bbpos.BbposOtaListener;
import com.stripe.core.hardware.updates.ReaderUpdateListener;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.stripe.jvmcore.featureflag.dagger.DebugLogsShouldBeSentToSplunk")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BbposUpdateModule_ProvideBbposOtaListenerFactory implements Factory<BbposOtaListener> {
  private final Provider<ReaderUpdateListener> listenerProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  private final Provider<Boolean> debugLogsShouldBeSentToSplunkProvider;

  public BbposUpdateModule_ProvideBbposOtaListenerFactory(
      Provider<ReaderUpdateListener> listenerProvider,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<Boolean> debugLogsShouldBeSentToSplunkProvider) {
    this.listenerProvider = listenerProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.debugLogsShouldBeSentToSplunkProvider = debugLogsShouldBeSentToSplunkProvider;
  }

  @Override
  public BbposOtaListener get() {
    // The third argument is the Provider, not its get() result; resolving it here would fix the
    // flag at the moment the listener is built.
    return provideBbposOtaListener(listenerProvider.get(), loggerFactoryProvider.get(), debugLogsShouldBeSentToSplunkProvider);
  }

  public static BbposUpdateModule_ProvideBbposOtaListenerFactory create(
      Provider<ReaderUpdateListener> listenerProvider,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<Boolean> debugLogsShouldBeSentToSplunkProvider) {
    return new BbposUpdateModule_ProvideBbposOtaListenerFactory(listenerProvider, loggerFactoryProvider, debugLogsShouldBeSentToSplunkProvider);
  }

  public static BbposOtaListener provideBbposOtaListener(ReaderUpdateListener listener,
      LoggerFactory loggerFactory, Provider<Boolean> debugLogsShouldBeSentToSplunk) {
    return Preconditions.checkNotNullFromProvides(BbposUpdateModule.INSTANCE.provideBbposOtaListener(listener, loggerFactory, debugLogsShouldBeSentToSplunk));
  }
}
