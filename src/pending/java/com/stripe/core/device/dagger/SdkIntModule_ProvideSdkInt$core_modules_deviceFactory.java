/*
 * Supplies an SdkInt by calling SdkIntModule's provider method on the stored module each time
 * get() runs. This class keeps no cached value.
 */
package com.stripe.core.device.dagger;

import com.stripe.core.device.SdkInt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class SdkIntModule_ProvideSdkInt$core_modules_deviceFactory implements Factory<SdkInt> {
  private final SdkIntModule module;

  public SdkIntModule_ProvideSdkInt$core_modules_deviceFactory(SdkIntModule module) {
    this.module = module;
  }

  @Override
  public SdkInt get() {
    return provideSdkInt$core_modules_device(module);
  }

  public static SdkIntModule_ProvideSdkInt$core_modules_deviceFactory create(SdkIntModule module) {
    return new SdkIntModule_ProvideSdkInt$core_modules_deviceFactory(module);
  }

  public static SdkInt provideSdkInt$core_modules_device(SdkIntModule instance) {
    // The module's result is checked for null; a null value throws NullPointerException rather
    // than being handed to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideSdkInt$core_modules_device());
  }
}
