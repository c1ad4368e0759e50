/*
 * Builds the connection token repository once per component and exposes it under its
 * ConnectionTokenRepository interface, feeding it the token provider, the logger factory, and the
 * epoch clock, executor and fetch timeout that carry the ConnectionTokenManagement qualifier.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.jvmcore.dagger.ConnectionTokenManagement
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.internal.common.tokenrepositories.ConnectionTokenRepository
import com.stripe.stripeterminal.internal.common.tokenrepositories.DefaultConnectionTokenRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.util.concurrent.ExecutorService
import javax.inject.Singleton

@Module(includes = [ConnectionTokenModule.Bindings::class])
internal object ConnectionTokenModule {
    /**
     * Without the qualifier, these parameters would ask for plain Long, ExecutorService and clock
     * bindings, which are separate from the token-management ones.
     */
    @Provides
    @Singleton
    fun provideDefaultConnectionTokenRepository(
        tokenProvider: ConnectionTokenProvider,
        @ConnectionTokenManagement epochProvider: () -> Long,
        @ConnectionTokenManagement executor: ExecutorService,
        loggerFactory: LoggerFactory,
        @ConnectionTokenManagement connectionTokenFetchTimeoutMs: Long,
    ): DefaultConnectionTokenRepository = DefaultConnectionTokenRepository(
        tokenProvider,
        epochProvider,
        executor,
        loggerFactory,
        connectionTokenFetchTimeoutMs
    )

    @Module
    interface Bindings {
        // Aliases the interface to the singleton concrete instance, so both types inject the same
        // repository.
        @Binds
        @Singleton
        fun bindConnectionTokenRepository(
            defaultConnectionTokenRepository: DefaultConnectionTokenRepository
        ): ConnectionTokenRepository
    }
}
