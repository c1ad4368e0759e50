/*
 * Supplies one singleton LoggerFactory whose lambda builds a new StubSimpleLogger on each call, so
 * logging does nothing.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.logging.terminal.log.LoggerFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal object StubLoggerFactoryModule {
    @Provides
    @Singleton
    fun provideLoggerFactory(): LoggerFactory {
        return LoggerFactory { StubSimpleLogger() }
    }
}
