/*
 * Supplies the qualified values the connection token repository is built from: a shared worker
 * thread, a millisecond clock and a fetch timeout.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.jvmcore.dagger.ConnectionTokenManagement
import dagger.Module
import dagger.Provides
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Singleton

@Module
internal object DefaultConnectionTokenManagementModule {
    /**
     * The single thread runs submitted tasks one at a time in submission order, and every consumer
     * shares it.
     */
    @ConnectionTokenManagement
    @Provides
    @Singleton
    fun provideSingleThreadExecutorService(): ExecutorService =
        Executors.newSingleThreadExecutor()

    /**
     * Date().time is milliseconds since the Unix epoch.
     */
    @ConnectionTokenManagement
    @Provides
    @Singleton
    fun provideEpochProvider(): () -> Long = { Date().time }

    /**
     * 60,000 ms is 60 seconds.
     */
    @ConnectionTokenManagement
    @Provides
    fun provideConnectionTokenFetchTimeoutMs(): Long = 60_000L
}
