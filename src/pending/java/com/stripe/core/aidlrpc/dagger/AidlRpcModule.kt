/*
 * Dagger module that provides the reader AIDL server as a singleton. It includes DeviceInfoModule
 * to supply the HardwareManufacturer. The manufacturer goes into a singleton
 * AppPackageName.Reader. That package name is then injected into a singleton AidlServers.Reader,
 * so the server's package name depends on the detected hardware manufacturer.
 */
package com.stripe.core.aidlrpc.dagger

import com.stripe.core.aidlrpc.AidlServers
import com.stripe.core.aidlrpc.AppPackageName
import com.stripe.core.device.HardwareManufacturer
import com.stripe.core.device.dagger.DeviceInfoModule
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [DeviceInfoModule::class])
internal object AidlRpcModule {
    @Provides
    @Singleton
    internal fun provideReaderAppPackageName(
        hardwareManufacturer: HardwareManufacturer
    ): AppPackageName.Reader {
        return AppPackageName.Reader(hardwareManufacturer = hardwareManufacturer)
    }

    @Provides
    @Singleton
    internal fun provideReaderAidlServer(
        readerPackageName: AppPackageName.Reader
    ): AidlServers.Reader {
        return AidlServers.Reader(
            appPackageName = readerPackageName
        )
    }
}
