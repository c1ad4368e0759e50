/*
 * Obtains a ReaderProvider from the module's provideReaderProvider method, giving it the
 * TerminalStatusManager supplied by statusManagerProvider. get() fetches the status manager and
 * delegates to the static method, which calls the module and rejects a null result with an
 * exception. Scope metadata is empty, so the binding is unscoped and the factory holds no instance
 * between calls.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.ReaderProvider;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TerminalModule_ProvideReaderProvider$terminalsdk_internal_common_modules_sdkmanagerFactory implements Factory<ReaderProvider> {
  private final TerminalModule module;

  private final Provider<TerminalStatusManager> statusManagerProvider;

  public TerminalModule_ProvideReaderProvider$terminalsdk_internal_common_modules_sdkmanagerFactory(
      TerminalModule module, Provider<TerminalStatusManager> statusManagerProvider) {
    this.module = module;
    this.statusManagerProvider = statusManagerProvider;
  }

  @Override
  public ReaderProvider get() {
    // The status manager is pulled on every call, so whether the same manager is shared depends on
    // how statusManagerProvider itself is bound.
    return provideReaderProvider$terminalsdk_internal_common_modules_sdkmanager(module, statusManagerProvider.get());
  }

  public static TerminalModule_ProvideReaderProvider$terminalsdk_internal_common_modules_sdkmanagerFactory create(
      TerminalModule module, Provider<TerminalStatusManager> statusManagerProvider) {
    return new TerminalModule_ProvideReaderProvider$terminalsdk_internal_common_modules_sdkmanagerFactory(module, statusManagerProvider);
  }

  public static ReaderProvider provideReaderProvider$terminalsdk_internal_common_modules_sdkmanager(
      TerminalModule instance, TerminalStatusManager statusManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideReaderProvider$terminalsdk_internal_common_modules_sdkmanager(statusManager));
  }
}
