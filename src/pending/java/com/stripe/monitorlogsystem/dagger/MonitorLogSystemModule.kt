/*
 * Dagger wiring for the monitor log system. The in-memory repository feeds the on-disk repository,
 * and the on-disk repository, the in-memory one and two typed upload handlers feed the dispatcher.
 * The system itself is built by whichever MonitorLogSystemFactory the component supplies. Neither
 * the Default nor the NoOp submodule is in this module's includes, so a component using it must
 * add exactly one of them; otherwise the factory binding is missing or duplicated. Most providers
 * are singletons, so the dispatcher, the on-disk repository and the system all share the same
 * instances.
 */
package com.stripe.monitorlogsystem.dagger

import com.stripe.crpcclient.api.KmpClientLoggerApi
import com.stripe.jvmcore.dagger.FwsimMonitorLogSystemUploadInterval
import com.stripe.jvmcore.dagger.IO
import com.stripe.jvmcore.dagger.MonitorLogs
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.DefaultInMemoryMonitorLogRepository
import com.stripe.monitorlogsystem.DefaultLogUploadObservabilityData
import com.stripe.monitorlogsystem.DefaultLogUploadProxySpanPb
import com.stripe.monitorlogsystem.DefaultMonitorLogDispatcher
import com.stripe.monitorlogsystem.DefaultMonitorLogEventFactory
import com.stripe.monitorlogsystem.DefaultMonitorLogsystemFeatureFlagRepository
import com.stripe.monitorlogsystem.DefaultOnDiskMonitorLogRepository
import com.stripe.monitorlogsystem.InMemoryMonitorLogRepository
import com.stripe.monitorlogsystem.MonitorLogDispatcher
import com.stripe.monitorlogsystem.MonitorLogEventFactory
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.MonitorLogSystemCoroutineScopeFactory
import com.stripe.monitorlogsystem.MonitorLogSystemFeatureFlagRepository
import com.stripe.monitorlogsystem.MonitorLogUploadHandler
import com.stripe.monitorlogsystem.OnDiskMonitorLogRepository
import com.stripe.network.IsNetworkAvailableProvider
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.sqldelight.DriverFactory
import com.stripe.sqldelight.RunDbOperation
import com.stripe.time.Clock
import com.stripe.uuid.UuidGenerator
import dagger.BindsOptionalOf
import dagger.Module
import dagger.Provides
import java.util.Optional
import javax.inject.Provider
import javax.inject.Singleton
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * OptionalBindings is included so the Optional<Long> upload-interval parameter resolves even when
 * no module binds the qualified Long.
 */
@Module(includes = [MonitorLogSystemModule.OptionalBindings::class])
object MonitorLogSystemModule {

    /**
     * A singleton, because both the dispatcher and the on-disk repository receive this same
     * in-memory instance.
     */
    @Provides
    @Singleton
    fun provideInMemoryMonitorLogRepository(): InMemoryMonitorLogRepository {
        return DefaultInMemoryMonitorLogRepository()
    }

    @Provides
    @Singleton
    fun provideLogSystemEventFactory(generator: UuidGenerator): MonitorLogEventFactory {
        return DefaultMonitorLogEventFactory(generator)
    }

    @Provides
    @Singleton
    fun provideLogUploadObservabilityData(
        api: dagger.Lazy<KmpClientLoggerApi>,
        logWriter: LogWriter,
    ): MonitorLogUploadHandler<ObservabilityData> {
        // Adapts dagger.Lazy to the Kotlin Lazy the handler takes. api.get() is not called until
        // the handler first reads the value, so building the handler does not build
        // KmpClientLoggerApi.
        return DefaultLogUploadObservabilityData(
            api = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                api.get()
            },
            kmpLogWriter = logWriter,
        )
    }

    @Provides
    @Singleton
    fun provideLogUploadProxySpanPb(
        api: dagger.Lazy<KmpClientLoggerApi>,
        logWriter: LogWriter,
    ): MonitorLogUploadHandler<ProxySpanPb> {
        // Same deferred-API arrangement as the observability handler, keyed on the ProxySpanPb
        // type argument.
        return DefaultLogUploadProxySpanPb(
            api = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                api.get()
            },
            kmpLogWriter = logWriter,
        )
    }

    /**
     * Dagger tells the two handlers apart only by their generic type argument. Arguments are
     * passed positionally, so their order must match the dispatcher constructor.
     */
    @Provides
    @Singleton
    fun provideLogUploader(
        logWriter: LogWriter,
        uploadProxySpanPb: MonitorLogUploadHandler<ProxySpanPb>,
        uploadObservabilityData: MonitorLogUploadHandler<ObservabilityData>,
        onDiskMonitorLogRepository: OnDiskMonitorLogRepository,
        inMemoryMonitorLogRepository: InMemoryMonitorLogRepository,
    ): MonitorLogDispatcher {
        return DefaultMonitorLogDispatcher(
            logWriter,
            uploadProxySpanPb,
            uploadObservabilityData,
            onDiskMonitorLogRepository,
            inMemoryMonitorLogRepository,
        )
    }

    @Provides
    @MonitorLogs
    @Singleton
    fun provideMonitorLogScope(
        @IO ioDispatcher: CoroutineDispatcher,
    ): CoroutineScope =
        MonitorLogSystemCoroutineScopeFactory.createMonitorLogSystemCoroutineScope(
            ioDispatcher = ioDispatcher
        )

    /**
     * Every dependency arrives as a Provider wrapped in a lambda, so it is constructed only if the
     * chosen factory invokes it. orElse(null) turns an absent override into null, which the
     * default factory replaces with its fallback interval.
     */
    @Provides
    @Singleton
    fun provideMonitorLogSystem(
        factory: MonitorLogSystemFactory,
        clock: Provider<Clock>,
        onDiskMonitorLogRepository: Provider<OnDiskMonitorLogRepository>,
        monitorLogsystemFeatureFlagRepository: Provider<MonitorLogSystemFeatureFlagRepository>,
        logSystemEventFactory: Provider<MonitorLogEventFactory>,
        logDispatcher: Provider<MonitorLogDispatcher>,
        @MonitorLogs coroutineScope: Provider<CoroutineScope>,
        isNetworkAvailableProvider: Provider<IsNetworkAvailableProvider>,
        @FwsimMonitorLogSystemUploadInterval overrideUploadIntervalMs: Optional<Long>,
    ): MonitorLogSystem = factory.create(
        clock = { clock.get() },
        onDiskMonitorLogRepository = { onDiskMonitorLogRepository.get() },
        monitorLogSystemFeatureFlagRepository = { monitorLogsystemFeatureFlagRepository.get() },
        logSystemEventFactory = { logSystemEventFactory.get() },
        logDispatcher = { logDispatcher.get() },
        coroutineScope = { coroutineScope.get() },
        isNetworkAvailableProvider = { isNetworkAvailableProvider.get() },
        overrideUploadIntervalMs = { overrideUploadIntervalMs.orElse(null) },
    )

    /**
     * The Provider itself is handed over rather than a resolved ReaderFeatureFlags, so resolving
     * the flags is left to the repository.
     */
    @Provides
    @Singleton
    fun provideMonitorLogSystemFeatureFlagRepository(
        readerFeatureFlags: Provider<ReaderFeatureFlags>,
    ): MonitorLogSystemFeatureFlagRepository {
        return DefaultMonitorLogsystemFeatureFlagRepository(
            readerFeatureFlags = readerFeatureFlags
        )
    }

    /**
     * Receives the same singleton in-memory repository that the dispatcher gets.
     */
    @Provides
    @Singleton
    fun provideOnDiskMonitorLogRepository(
        driverFactory: DriverFactory,
        logWriter: LogWriter,
        runDbOperation: RunDbOperation,
        inMemoryMonitorLogRepository: InMemoryMonitorLogRepository,
    ): OnDiskMonitorLogRepository {
        return DefaultOnDiskMonitorLogRepository(
            driverFactory,
            logWriter,
            runDbOperation,
            inMemoryMonitorLogRepository,
        )
    }

    /**
     * Selects the working factory. The returned object is a single instance, so being unscoped
     * changes nothing.
     */
    @Module
    object Default {
        @Provides
        fun provideMonitorLogSystemFactory(): MonitorLogSystemFactory {
            return DefaultMonitorLogSystemFactory
        }
    }

    /**
     * Selects the factory that returns the no-op system and never invokes the dependency lambdas.
     */
    @Module
    object NoOp {
        @Provides
        fun provideMonitorLogSystemFactory(): MonitorLogSystemFactory {
            return NoopMonitorLogSystemFactory
        }
    }

    @Module
    abstract class OptionalBindings {
        @FwsimMonitorLogSystemUploadInterval
        @BindsOptionalOf
        abstract fun bindMonitorLogsUploadIntervalOverride(): Long
    }
}
