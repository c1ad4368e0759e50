/*
 * Declares, as read-only properties, the services the SDK reads from its dependency graph, so
 * callers depend on this interface rather than on a particular Dagger component.
 * DefaultSdkDependenciesComponent implements it and turns each property into a Dagger provision
 * method.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.activate.ReaderActivationInfoProvider
import com.stripe.batchdispatcher.SqliteFeatureFlagRepositoryFactory
import com.stripe.core.device.SerialSupplier
import com.stripe.core.lpmuiplatform.PaymentMethodSpecsRepository
import com.stripe.hardware.emv.MaskedPanExtractor
import com.stripe.loggingmodels.LogLevelProvider
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemFactory
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.crpc.LoggingCrpcRequestContextProviderFactory
import com.stripe.stripeterminal.internal.common.dagger.SdkLoggerFactoryProvider
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivationBackendFactory

/**
 * General interface for accessing SDK dependencies.
 */
public interface Dependencies {
    /**
     * In the default component this is the pass-through factory, which returns backends unwrapped.
     */
    public val activationBackendFactory: ActivationBackendFactory
    /**
     * The get: target puts the EmbeddedAdapter qualifier on the getter, where Dagger reads it. The
     * value is nullable, so callers must handle the case where there is no adapter.
     */
    @get:EmbeddedAdapter
    public val embeddedAdapter: Adapter?
    public val locationServicesValidator: LocationServicesValidator
    public val logLevelProvider: LogLevelProvider
    public val loggerFactoryProvider: SdkLoggerFactoryProvider
    public val loggingCrpcRequestContextProviderFactory: LoggingCrpcRequestContextProviderFactory
    public val maskedPanExtractor: MaskedPanExtractor
    public val monitorLogSystemFactory: MonitorLogSystemFactory
    public val paymentMethodSpecsRepository: PaymentMethodSpecsRepository
    public val readerActivationInfoProvider: ReaderActivationInfoProvider
    public val readerDeviceInfoFactoryFactory: ReaderDeviceInfoFactory
    public val serialSupplier: SerialSupplier
    public val sqliteFeatureFlagRepositoryFactory: SqliteFeatureFlagRepositoryFactory
}
