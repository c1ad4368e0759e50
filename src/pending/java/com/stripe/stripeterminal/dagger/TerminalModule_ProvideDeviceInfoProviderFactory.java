/*
 * Builds a DeviceInfoProvider by handing a TerminalStatusManager and a ReaderDeviceInfoFactory to
 * the module's provideDeviceInfoProvider method. Each get() call pulls both dependencies from
 * their providers and passes them through the static provide method, which rejects a null result.
 * The factory keeps no result, so every get() asks the module again.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.hardware.DeviceInfoProvider;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks this binding as unscoped, so nothing in this class limits it to one
 * instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TerminalModule_ProvideDeviceInfoProviderFactory implements Factory<DeviceInfoProvider> {
  private final TerminalModule module;

  private final Provider<TerminalStatusManager> terminalStatusManagerProvider;

  private final Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider;

  public TerminalModule_ProvideDeviceInfoProviderFactory(TerminalModule module,
      Provider<TerminalStatusManager> terminalStatusManagerProvider,
      Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider) {
    this.module = module;
    this.terminalStatusManagerProvider = terminalStatusManagerProvider;
    this.readerDeviceInfoFactoryProvider = readerDeviceInfoFactoryProvider;
  }

  @Override
  public DeviceInfoProvider get() {
    // Java evaluates arguments left to right, so the status manager is fetched before the reader
    // device info factory, and an exception from the first provider stops the second from being
    // called.
    return provideDeviceInfoProvider(module, terminalStatusManagerProvider.get(), readerDeviceInfoFactoryProvider.get());
  }

  public static TerminalModule_ProvideDeviceInfoProviderFactory create(TerminalModule module,
      Provider<TerminalStatusManager> terminalStatusManagerProvider,
      Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider) {
    return new TerminalModule_ProvideDeviceInfoProviderFactory(module, terminalStatusManagerProvider, readerDeviceInfoFactoryProvider);
  }

  public static DeviceInfoProvider provideDeviceInfoProvider(TerminalModule instance,
      TerminalStatusManager terminalStatusManager, ReaderDeviceInfoFactory readerDeviceInfoFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfoProvider(terminalStatusManager, readerDeviceInfoFactory));
  }
}
