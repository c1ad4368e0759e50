/*
 * Wires reader battery polling: a single poller running on the IO dispatcher with a clock and
 * logger, and a manager that combines that poller with the terminal status manager, the app
 * coroutine scope, and deferred access to the battery operation factory and terminal operation
 * executor. The manager turns dagger.Lazy into Kotlin lazy values, so those two dependencies are
 * neither created nor looked up until the manager first reads them. Interfaces map to the concrete
 * types through the nested Bindings module.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.jvmcore.dagger.AppScope
import com.stripe.jvmcore.dagger.IO
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.polling.DefaultReaderBatteryInfoPoller
import com.stripe.stripeterminal.internal.common.polling.ReaderBatteryInfoPoller
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExecutor
import com.stripe.stripeterminal.internal.common.terminalsession.polling.DefaultReaderBatteryPollingManager
import com.stripe.stripeterminal.internal.common.terminalsession.polling.ReaderBatteryInfoOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.polling.ReaderBatteryPollingManager
import com.stripe.time.Clock
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * This module contains all bindings for reader battery info polling.
 */
@Module(
    includes = [ReaderBatteryInfoPollingModule.Bindings::class],
)
internal object ReaderBatteryInfoPollingModule {

    /**
     * This provider is a singleton, so every ReaderBatteryInfoPoller injection, reached through
     * the binding below, receives this one instance.
     */
    @Provides
    @Singleton
    fun provideDefaultBatteryInfoPoller(
        @IO dispatcher: CoroutineDispatcher,
        clock: Clock,
        loggerFactory: LoggerFactory,
    ): DefaultReaderBatteryInfoPoller = DefaultReaderBatteryInfoPoller(dispatcher, clock, loggerFactory)

    /**
     * Provides the [DefaultReaderBatteryPollingManager], wrapping its [ReaderBatteryInfoOperationFactory] and
     * [TerminalOperationExecutor] dependencies in lazy values so they are only obtained on first use.
     */
    @Provides
    fun provideDefaultBatteryPollingManager(
        operationFactoryLazy: Lazy<ReaderBatteryInfoOperationFactory>,
        terminalOperationExecutorLazy: Lazy<TerminalOperationExecutor>,
        readerBatteryInfoPoller: ReaderBatteryInfoPoller,
        statusManager: TerminalStatusManager,
        @AppScope scope: CoroutineScope,
    ): DefaultReaderBatteryPollingManager = DefaultReaderBatteryPollingManager(
        getOperationFactory = lazy { operationFactoryLazy.get() },
        getTerminalOperationExecutor = lazy { terminalOperationExecutorLazy.get() },
        readerBatteryInfoPoller = readerBatteryInfoPoller,
        terminalStatusManager = statusManager,
        scope = scope
    )

    /**
     * The abstract bindings live in a nested interface because Binds methods cannot have bodies,
     * unlike the provider functions of the object.
     */
    @Module
    internal interface Bindings {
        @Binds
        fun bindReaderBatteryInfoPoller(
            impl: DefaultReaderBatteryInfoPoller
        ): ReaderBatteryInfoPoller

        // The manager provider is unscoped, so each injection of this interface builds a new
        // manager, though all of them share the singleton poller.
        @Binds
        fun bindReaderBatteryPollingManager(
            impl: DefaultReaderBatteryPollingManager
        ): ReaderBatteryPollingManager
    }
}
