/*
 * Dagger module that works out the client device type and makes it available for injection. A
 * singleton DefaultClientDeviceTypeProvider is built from the build values and from the emulator,
 * BBPOS and Verifone providers that the included modules supply. The device type is read from that
 * provider, and the devkit property provider is derived from the type.
 */
package com.stripe.teldedor.internal.common.dagger

import com.stripe.core.device.BbposClientDeviceTypeProvider
import com.stripe.core.device.BuildValues
import com.stripe.core.device.ClientDeviceType
import com.stripe.core.device.ClientDeviceTypeProvider
import com.stripe.core.device.EmulatorClientDeviceTypeProvider
import com.stripe.core.device.VerifoneClientDeviceTypeProvider
import com.stripe.core.device.dagger.BbposModule
import com.stripe.core.device.dagger.EmulatorModule
import com.stripe.core.device.dagger.VerifoneModule
import com.stripe.hardware.DevkitPropertyProvider
import com.stripe.jvmcore.logging.terminal.log.Log
import com.stripe.teldedor.internal.common.deviceinfo.DefaultClientDeviceTypeProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(
    includes = [
        BbposModule::class,
        EmulatorModule::class,
        VerifoneModule::class,
    ],
)
object DeviceTypeModule {
    /**
     * Not scoped, so each injection of ClientDeviceType calls get() on the shared provider again.
     */
    @Provides
    fun provideClientDeviceType(
        clientDeviceTypeProvider: ClientDeviceTypeProvider
    ): ClientDeviceType {
        return clientDeviceTypeProvider.get()
    }

    /**
     * Singleton, so every ClientDeviceType request goes through one provider instance.
     */
    @Provides
    @Singleton
    fun provideClientDeviceTypeParser(
        buildValues: BuildValues,
        emulatorClientDeviceTypeParser: EmulatorClientDeviceTypeProvider,
        bbposClientDeviceTypeParser: BbposClientDeviceTypeProvider,
        verifoneClientDeviceTypeParser: VerifoneClientDeviceTypeProvider
    ): ClientDeviceTypeProvider = DefaultClientDeviceTypeProvider(
        buildValues = buildValues,
        emulatorClientDeviceTypeProvider = emulatorClientDeviceTypeParser,
        bbposClientDeviceTypeProvider = bbposClientDeviceTypeParser,
        verifoneClientDeviceTypeProvider = verifoneClientDeviceTypeParser,
        logger = Log.getLogger<DefaultClientDeviceTypeProvider>()
    )

    @Provides
    fun provideDevKitPropertyProvider(clientDeviceType: ClientDeviceType): DevkitPropertyProvider {
        // Captures the device type injected when this is provided and returns its isDevKit flag
        // whenever asked.
        return DevkitPropertyProvider { clientDeviceType.isDevKit }
    }
}
