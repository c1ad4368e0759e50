/*
 * Supplies a ReaderDeviceInfoFactory from a SdkReaderDeviceInfoFactoryModule instance that is
 * given to the factory rather than taken from a shared singleton. get passes that stored module to
 * the static provideReaderDeviceInfoFactory, which calls its instance method and rejects a null
 * result.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkReaderDeviceInfoFactoryModule_ProvideReaderDeviceInfoFactoryFactory implements Factory<ReaderDeviceInfoFactory> {
  // The module object is held directly and reused for every get, so its state persists across
  // calls. If it is null, the first get fails when the module is dereferenced.
  private final SdkReaderDeviceInfoFactoryModule module;

  public SdkReaderDeviceInfoFactoryModule_ProvideReaderDeviceInfoFactoryFactory(
      SdkReaderDeviceInfoFactoryModule module) {
    this.module = module;
  }

  @Override
  public ReaderDeviceInfoFactory get() {
    return provideReaderDeviceInfoFactory(module);
  }

  public static SdkReaderDeviceInfoFactoryModule_ProvideReaderDeviceInfoFactoryFactory create(
      SdkReaderDeviceInfoFactoryModule module) {
    return new SdkReaderDeviceInfoFactoryModule_ProvideReaderDeviceInfoFactoryFactory(module);
  }

  public static ReaderDeviceInfoFactory provideReaderDeviceInfoFactory(
      SdkReaderDeviceInfoFactoryModule instance) {
    // An instance method is called here, not a singleton method, because this module is
    // constructed and passed in by the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideReaderDeviceInfoFactory());
  }
}
