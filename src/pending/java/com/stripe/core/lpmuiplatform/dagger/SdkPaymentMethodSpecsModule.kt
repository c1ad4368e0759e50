package com.stripe.core.lpmuiplatform.dagger

import android.content.ContentResolver
import android.content.Context

import com.stripe.core.lpmuiplatform.DefaultPaymentMethodSpecsRepository
import com.stripe.core.lpmuiplatform.PaymentMethodSpecsLoader
import com.stripe.core.lpmuiplatform.PaymentMethodSpecsRepository
import com.stripe.core.lpmuiplatform.getCotsPaymentMethodSpecsUri
import com.stripe.jvmcore.dagger.AppScope
import com.stripe.jvmcore.dagger.ForApplication
import com.stripe.jvmcore.dagger.IO
import com.stripe.logging.terminal.log.LoggerFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
abstract class SdkPaymentMethodSpecsModule {
    @Binds
    abstract fun bindPaymentMethodSpecsRepository(
        defaultPaymentMethodSpecsRepository: DefaultPaymentMethodSpecsRepository,
    ): PaymentMethodSpecsRepository

    @Module
    companion object {
        /**
         * The application-qualified Context is needed only for its packageName, which selects the
         * provider authority.
         */
        @Provides
        @Singleton
        internal fun providePaymentMethodSpecsLoader(
            @AppScope appScope: CoroutineScope,
            @IO io: CoroutineDispatcher,
            contentResolver: ContentResolver,
            loggerFactory: LoggerFactory,
            @ForApplication context: Context
        ): PaymentMethodSpecsLoader {
            return PaymentMethodSpecsLoader(
                getCotsPaymentMethodSpecsUri(context.packageName),
                appScope,
                io,
                contentResolver,
                loggerFactory.create(PaymentMethodSpecsLoader::class)
            )
        }
    }
}
