/*
 * Dagger bindings for build values. A DefaultHardwareManufacturerFactory produces the
 * HardwareManufacturer, which, together with SdkInt from the included SdkIntModule, is passed to
 * DefaultBuildValuesFactory; the result of its create call is provided as BuildValues. Every
 * binding is @Reusable, so Dagger may cache and share instances but does not guarantee a single
 * instance.
 */
package com.stripe.core.device.dagger

import com.stripe.core.device.BuildValues
import com.stripe.core.device.BuildValuesFactory
import com.stripe.core.device.DefaultBuildValuesFactory
import com.stripe.core.device.DefaultHardwareManufacturerFactory
import com.stripe.core.device.HardwareManufacturer
import com.stripe.core.device.HardwareManufacturerFactory
import com.stripe.core.device.SdkInt
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module(
    includes = [
        SdkIntModule::class
    ]
)
internal class BuildValuesModule {
    @Reusable
    @Provides
    fun provideBuildValues(
        buildValuesFactory: BuildValuesFactory
    ): BuildValues = buildValuesFactory.create()

    @Reusable
    @Provides
    fun provideBuildValuesFactory(
        hardwareManufacturer: HardwareManufacturer,
        sdkInt: SdkInt
    ): BuildValuesFactory = DefaultBuildValuesFactory(hardwareManufacturer, sdkInt)

    /** HardwareManufacturer For Dagger */
    @Reusable
    @Provides
    internal fun provideHardwareManufacturer(
        hardwareManufacturerFactory: HardwareManufacturerFactory
    ): HardwareManufacturer = hardwareManufacturerFactory.create()

    /**
     * Built with its default supplier, so the manufacturer name comes from Build.MANUFACTURER.
     */
    @Reusable
    @Provides
    internal fun provideHardwareManufacturerFactory(): HardwareManufacturerFactory =
        DefaultHardwareManufacturerFactory()
}
