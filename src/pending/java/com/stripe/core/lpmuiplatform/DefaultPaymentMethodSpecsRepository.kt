/*
 * Finds the spec for one payment method type by loading the full spec set and matching on its type
 * name.
 */
package com.stripe.core.lpmuiplatform

import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec
import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpecs
import com.stripe.teldedor.external.models.PaymentMethodType

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultPaymentMethodSpecsRepository @Inject constructor(
    private val paymentMethodSpecsLoader: PaymentMethodSpecsLoader
) : PaymentMethodSpecsRepository {

    override suspend fun load(paymentMethodType: PaymentMethodType): PaymentMethodSpec? {
        val specs: PaymentMethodSpecs? = paymentMethodSpecsLoader.load()
        // Result is null when the loader returns no specs or nothing matches; with duplicate type
        // entries, the first in list order wins.
        return specs?.payment_method_specs?.firstOrNull {
            it.type == paymentMethodType.typeName
        }
    }
}
