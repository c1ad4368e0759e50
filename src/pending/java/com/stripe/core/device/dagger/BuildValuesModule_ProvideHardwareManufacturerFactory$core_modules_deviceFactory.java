/*
 * Supplies a HardwareManufacturerFactory by calling a no-argument provider method on a stored
 * BuildValuesModule instance. get() and the static helper do the same work; the helper lets
 * callers that already hold a module bypass this object. No result is cached, so reuse under the
 * Reusable scope is left to whatever holds this factory.
 */
package com.stripe.core.device.dagger;

import com.stripe.core.device.HardwareManufacturerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class BuildValuesModule_ProvideHardwareManufacturerFactory$core_modules_deviceFactory implements Factory<HardwareManufacturerFactory> {
  private final BuildValuesModule module;

  public BuildValuesModule_ProvideHardwareManufacturerFactory$core_modules_deviceFactory(
      BuildValuesModule module) {
    this.module = module;
  }

  @Override
  public HardwareManufacturerFactory get() {
    return provideHardwareManufacturerFactory$core_modules_device(module);
  }

  public static BuildValuesModule_ProvideHardwareManufacturerFactory$core_modules_deviceFactory create(
      BuildValuesModule module) {
    return new BuildValuesModule_ProvideHardwareManufacturerFactory$core_modules_deviceFactory(module);
  }

  public static HardwareManufacturerFactory provideHardwareManufacturerFactory$core_modules_device(
      BuildValuesModule instance) {
    // A null from the module becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideHardwareManufacturerFactory$core_modules_device());
  }
}
