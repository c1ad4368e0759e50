/*
 * A Dagger root component that assembles the default modules into an implementation of
 * Dependencies, generating each property getter from the bindings these modules provide. It is
 * created through its factory, which binds the application Context and the LogLevel as instances,
 * so modules can inject them directly. Singleton bindings live exactly as long as the component
 * object that produced them.
 */
package com.stripe.stripeterminal.dagger

import android.content.Context
import com.stripe.activate.dagger.NotEmbeddedActivationInfoProviderModule
import com.stripe.batchdispatcher.dagger.SqliteFeatureFlagRepositoryModule
import com.stripe.core.device.dagger.BuildValuesModule
import com.stripe.core.device.dagger.DefaultSerialSupplierModule
import com.stripe.core.lpmuiplatform.dagger.SdkPaymentMethodSpecsModule
import com.stripe.jvmcore.dagger.ForApplication
import com.stripe.jvmcore.schedulers.dagger.JvmSchedulersModule
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule
import com.stripe.stripeterminal.log.LogLevel
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        BuildValuesModule::class,
        DefaultActivationBackendFactoryModule::class,
        DefaultConnectionTokenManagementModule::class,
        DefaultLoggingModule::class,
        DefaultMaskedPanExtractorModule::class,
        DefaultSerialSupplierModule::class,
        JvmSchedulersModule::class,
        LoggingCrpcRequestContextProviderFactoryModule::class,
        MonitorLogSystemModule.Default::class,
        NoEmbeddedAdapterModule::class,
        SdkContextModule::class,
        SdkPaymentMethodSpecsModule::class,
        SdkReaderDeviceInfoFactoryModule::class,
        StubLoggerFactoryModule::class,
        NotEmbeddedActivationInfoProviderModule::class,
        SdkLocationServicesValidatorModule::class,
        SqliteFeatureFlagRepositoryModule.Default::class,
    ]
)
/**
 * Each Dependencies property becomes a provision method, and a property with no matching binding
 * fails the build at compile time.
 */
internal interface DefaultSdkDependenciesComponent : Dependencies {

    @Component.Factory
    interface Factory {
        /**
         * The Context can be injected only under the ForApplication qualifier, while the LogLevel
         * is unqualified.
         */
        fun create(
            @ForApplication @BindsInstance androidContext: Context,
            @BindsInstance logLevel: LogLevel,
        ): DefaultSdkDependenciesComponent
    }
}
