/*
 * Supplies three singleton dispatchers qualified with @SqlDelight, one each for LogEvent,
 * ProxyEventPb and ProxySpanPb records. Each provider follows the same pattern. It wraps the
 * injected Lazy API in a type-specific closure and places that closure inside a synchronized
 * Kotlin lazy. It then passes the lazy, the IO dispatcher, the network-availability provider and
 * the monitor log system to the matching ClientLogger dispatcher. The closure runs only when the
 * dispatcher first reads the lazy value.
 */
package com.stripe.batchdispatcher.dagger

import com.stripe.batchdispatcher.Dispatcher
import com.stripe.batchdispatcher.dispatchers.ClientLoggerLogEventDispatcher
import com.stripe.batchdispatcher.dispatchers.ClientLoggerProxyEventPbDispatcher
import com.stripe.batchdispatcher.dispatchers.ClientLoggerProxySpanPbDispatcher
import com.stripe.crpcclient.api.KmpClientLoggerApi
import com.stripe.jvmcore.dagger.IO
import com.stripe.jvmcore.dagger.SqlDelight
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.network.IsNetworkAvailableProvider
import com.stripe.proto.terminal.clientlogger.pub.api.LogEvent
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb

import dagger.Lazy
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.CoroutineDispatcher

/**
 * a custom module for providing Dispatchers for Client logger.
 */
@Module
class ClientLoggerDispatchersModule {

    @Provides
    @Singleton
    @SqlDelight
    fun provideLogEventDispatcher(
        api: Lazy<KmpClientLoggerApi>,
        @IO io: CoroutineDispatcher,
        isNetworkAvailableProvider: IsNetworkAvailableProvider,
        monitorLogSystem: MonitorLogSystem,
    ): Dispatcher<LogEvent> {
        // SYNCHRONIZED means that when several threads read the strategy at once, the closure runs
        // a single time and every thread sees the same built value.
        return ClientLoggerLogEventDispatcher(
            dispatcher = io,
            dispatcherBuildStrategy = lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                ClientLoggerDispatchersModuleProvideLogEventDispatcherClosure(api),
            ),
            isNetworkAvailableProvider = isNetworkAvailableProvider,
            monitorLogSystem = monitorLogSystem,
        )
    }

    /**
     * Mirrors provideLogEventDispatcher for ProxyEventPb records.
     */
    @Provides
    @Singleton
    @SqlDelight
    fun provideProxyEventPbDispatcher(
        api: Lazy<KmpClientLoggerApi>,
        @IO io: CoroutineDispatcher,
        isNetworkAvailableProvider: IsNetworkAvailableProvider,
        monitorLogSystem: MonitorLogSystem,
    ): Dispatcher<ProxyEventPb> {
        return ClientLoggerProxyEventPbDispatcher(
            dispatcher = io,
            dispatcherBuildStrategy = lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                ClientLoggerDispatchersModuleProvideProxyEventPbDispatcherClosure(api),
            ),
            isNetworkAvailableProvider = isNetworkAvailableProvider,
            monitorLogSystem = monitorLogSystem,
        )
    }

    /**
     * Same wiring as the LogEvent provider, differing only in the record type, the closure class
     * and the dispatcher class.
     */
    @Provides
    @Singleton
    @SqlDelight
    fun provideProxySpanPbDispatcher(
        api: Lazy<KmpClientLoggerApi>,
        @IO io: CoroutineDispatcher,
        isNetworkAvailableProvider: IsNetworkAvailableProvider,
        monitorLogSystem: MonitorLogSystem,
    ): Dispatcher<ProxySpanPb> {
        return ClientLoggerProxySpanPbDispatcher(
            dispatcher = io,
            dispatcherBuildStrategy = lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                ClientLoggerDispatchersModuleProvideProxySpanPbDispatcherClosure(api),
            ),
            isNetworkAvailableProvider = isNetworkAvailableProvider,
            monitorLogSystem = monitorLogSystem,
        )
    }
}
