/*
 * Supplies a HardwareManufacturer by fetching a HardwareManufacturerFactory from its provider and
 * handing it to BuildValuesModule's provider method. The constructor and create() only store the
 * module and the provider. The work happens in get(), which delegates to the static helper, so
 * callers that already hold a factory can skip the provider. Nothing is cached here, so each get()
 * repeats both steps.
 */
package com.stripe.core.device.dagger;

import com.stripe.core.device.HardwareManufacturer;
import com.stripe.core.device.HardwareManufacturerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class BuildValuesModule_ProvideHardwareManufacturer$core_modules_deviceFactory implements Factory<HardwareManufacturer> {
  private final BuildValuesModule module;

  /**
   * Resolved only inside get(), never at construction, so building this factory never forces a
   * HardwareManufacturerFactory to be created.
   */
  private final Provider<HardwareManufacturerFactory> hardwareManufacturerFactoryProvider;

  public BuildValuesModule_ProvideHardwareManufacturer$core_modules_deviceFactory(
      BuildValuesModule module,
      Provider<HardwareManufacturerFactory> hardwareManufacturerFactoryProvider) {
    this.module = module;
    this.hardwareManufacturerFactoryProvider = hardwareManufacturerFactoryProvider;
  }

  @Override
  public HardwareManufacturer get() {
    return provideHardwareManufacturer$core_modules_device(module, hardwareManufacturerFactoryProvider.get());
  }

  public static BuildValuesModule_ProvideHardwareManufacturer$core_modules_deviceFactory create(
      BuildValuesModule module,
      Provider<HardwareManufacturerFactory> hardwareManufacturerFactoryProvider) {
    return new BuildValuesModule_ProvideHardwareManufacturer$core_modules_deviceFactory(module, hardwareManufacturerFactoryProvider);
  }

  public static HardwareManufacturer provideHardwareManufacturer$core_modules_device(
      BuildValuesModule instance, HardwareManufacturerFactory hardwareManufacturerFactory) {
    // Throws NullPointerException if the module returns null, so a null manufacturer never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideHardwareManufacturer$core_modules_device(hardwareManufacturerFactory));
  }
}
