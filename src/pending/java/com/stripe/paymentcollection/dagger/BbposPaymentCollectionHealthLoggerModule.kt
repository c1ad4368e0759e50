/*
 * Dagger module that binds PaymentCollectionHealthLogger by wrapping the injected
 * HealthLoggerBuilder in DefaultPaymentCollectionHealthLogger.
 */
package com.stripe.paymentcollection.dagger

import com.stripe.jvmcore.logging.HealthLoggerBuilder
import com.stripe.paymentcollection.DefaultPaymentCollectionHealthLogger
import com.stripe.paymentcollection.PaymentCollectionHealthLogger
import dagger.Module
import dagger.Provides

@Module
internal class BbposPaymentCollectionHealthLoggerModule {

    /**
     * The method carries no scope annotation, so each request for the logger builds a new
     * instance.
     */
    @Provides
    fun providePaymentCollectionHealthLogger(
        healthLoggerBuilder: HealthLoggerBuilder
    ): PaymentCollectionHealthLogger = DefaultPaymentCollectionHealthLogger(healthLoggerBuilder)
}
