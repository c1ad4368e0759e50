/*
 * Turns a files-directory File into a String path through
 * ContextModule.provideAppDataAbsolutePath. get() resolves the directory provider and calls the
 * static method. That method delegates to the held module and throws a NullPointerException on a
 * null result, so consumers always get a non-null String. No scope is recorded, so every get()
 * resolves the File and calls the module again.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.stripe.jvmcore.dagger.ForApplication")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContextModule_ProvideAppDataAbsolutePathFactory implements Factory<String> {
  private final ContextModule module;

  private final Provider<File> filesDirectoryProvider;

  public ContextModule_ProvideAppDataAbsolutePathFactory(ContextModule module,
      Provider<File> filesDirectoryProvider) {
    this.module = module;
    this.filesDirectoryProvider = filesDirectoryProvider;
  }

  @Override
  public String get() {
    return provideAppDataAbsolutePath(module, filesDirectoryProvider.get());
  }

  public static ContextModule_ProvideAppDataAbsolutePathFactory create(ContextModule module,
      Provider<File> filesDirectoryProvider) {
    return new ContextModule_ProvideAppDataAbsolutePathFactory(module, filesDirectoryProvider);
  }

  public static String provideAppDataAbsolutePath(ContextModule module, File filesDirectory) {
    return Preconditions.checkNotNullFromProvides(module.provideAppDataAbsolutePath(filesDirectory));
  }
}
