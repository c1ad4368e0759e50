/*
 * Supplies an Okio FileSystem by calling provideOkioFileSystem on a stored OkioModule instance.
 * The binding records no scope, and get() asks the module again on every call. It throws a
 * NullPointerException if the module returns null.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okio.FileSystem;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OkioModule_ProvideOkioFileSystemFactory implements Factory<FileSystem> {
  private final OkioModule module;

  public OkioModule_ProvideOkioFileSystemFactory(OkioModule module) {
    this.module = module;
  }

  @Override
  public FileSystem get() {
    return provideOkioFileSystem(module);
  }

  public static OkioModule_ProvideOkioFileSystemFactory create(OkioModule module) {
    return new OkioModule_ProvideOkioFileSystemFactory(module);
  }

  /**
   * Lets the graph call the module directly without building this factory.
   */
  public static FileSystem provideOkioFileSystem(OkioModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideOkioFileSystem());
  }
}
