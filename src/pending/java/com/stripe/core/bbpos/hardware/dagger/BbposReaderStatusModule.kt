/*
 * Dagger module that creates one ReactiveReaderStatusListener per singleton component. It also
 * exposes that listener under the ReaderStatusListener interface, so code injecting either type
 * gets the same instance.
 */
package com.stripe.core.bbpos.hardware.dagger

import com.stripe.core.bbpos.hardware.ReactiveReaderStatusListener
import com.stripe.core.bbpos.hardware.ReaderStatusListener
import com.stripe.jvmcore.dagger.AppScope
import com.stripe.logging.terminal.log.LoggerFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
abstract class BbposReaderStatusModule {
    companion object {
        @Provides
        @Singleton
        fun provideReactiveReaderStatusListener(
            @AppScope scope: CoroutineScope,
            loggerFactory: LoggerFactory,
        ): ReactiveReaderStatusListener {
            // The listener receives the app-scoped coroutine scope and a logger created for its
            // own class.
            return ReactiveReaderStatusListener(
                scope,
                loggerFactory.create(ReactiveReaderStatusListener::class)
            )
        }
    }

    @Binds
    abstract fun provideReaderStatusListener(reactiveReaderStatusListener: ReactiveReaderStatusListener): ReaderStatusListener
}
