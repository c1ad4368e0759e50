/*
 * Wires the transaction repository into Dagger. One DefaultTransactionRepository singleton is
 * built from settings, a cancelable-operation listener and a logger factory. The Bindings
 * interface then exposes it as TransactionRepository, as CoreTransactionRepository (through
 * TransactionRepository) and as AccountIdRepository.
 */
package com.stripe.transaction.dagger

import com.stripe.crpcclient.interfaces.AccountIdRepository
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.restclient.CoreTransactionRepository
import com.stripe.transaction.CancelableOperationEventListener
import com.stripe.transaction.DefaultTransactionRepository
import com.stripe.transaction.SettingsRepository
import com.stripe.transaction.TransactionRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Add core transaction module to Dagger.
 */
@Module(
    includes = [
        CoreTransactionModule.Bindings::class,
        SettingsModule::class,
    ]
)
object CoreTransactionModule {
    @Module
    interface Bindings {
        @Binds
        fun bindTransactionRepository(transactionRepository: DefaultTransactionRepository): TransactionRepository

        /**
         * This chains through the TransactionRepository binding, so it resolves to the same
         * singleton and not to a separate instance.
         */
        @Binds
        fun bindCoreTransactionRepository(transactionRepository: TransactionRepository): CoreTransactionRepository

        @Binds
        fun bindAccountIdProvider(transactionRepository: DefaultTransactionRepository): AccountIdRepository
    }

    @Provides
    @Singleton
    fun provideDefaultTransactionRepository(
        settingsRepository: SettingsRepository,
        cancelableOperationEventListener: CancelableOperationEventListener,
        loggerFactory: LoggerFactory
    ) = DefaultTransactionRepository(
        settingsRepository = settingsRepository,
        cancelableOperationEventListener = cancelableOperationEventListener,
        loggerFactory = loggerFactory
    )
}
