/*
 * Dagger wiring for builds that read specs from the updater's content provider. It maps the
 * repository interface to DefaultPaymentMethodSpecsRepository and supplies one loader that it
 * needs, pointed at a fixed URI. It gives the same bindings as SdkPaymentMethodSpecsModule, so
 * only one of the two belongs in a component.
 */
package com.stripe.core.lpmuiplatform.dagger

import android.content.ContentResolver

import com.stripe.core.lpmuiplatform.DefaultPaymentMethodSpecsRepository
import com.stripe.core.lpmuiplatform.PaymentMethodSpecsLoader
import com.stripe.core.lpmuiplatform.PaymentMethodSpecsRepository
import com.stripe.core.lpmuiplatform.UPDATER_PAYMENT_METHOD_SPECS_URI
import com.stripe.jvmcore.dagger.AppScope
import com.stripe.jvmcore.dagger.IO
import com.stripe.logging.terminal.log.LoggerFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
abstract class EmbeddedPaymentMethodSpecsModule {
    /**
     * Injecting PaymentMethodSpecsRepository yields the default repository, whose constructor
     * takes the loader provided below.
     */
    @Binds
    abstract fun bindPaymentMethodSpecsRepository(
        embeddedPaymentMethodSpecsRepository: DefaultPaymentMethodSpecsRepository,
    ): PaymentMethodSpecsRepository

    @Module
    companion object {
        /**
         * Singleton scope means the repository and any other consumer share one loader per
         * component.
         */
        @Provides
        @Singleton
        internal fun providePaymentMethodSpecsLoader(
            @AppScope appScope: CoroutineScope,
            @IO io: CoroutineDispatcher,
            contentResolver: ContentResolver,
            loggerFactory: LoggerFactory
        ): PaymentMethodSpecsLoader {
            // The authority is constant, so it does not depend on the host app's package name.
            return PaymentMethodSpecsLoader(
                UPDATER_PAYMENT_METHOD_SPECS_URI,
                appScope,
                io,
                contentResolver,
                loggerFactory.create(PaymentMethodSpecsLoader::class)
            )
        }
    }
}
