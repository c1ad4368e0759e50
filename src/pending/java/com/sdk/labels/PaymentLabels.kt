/*
 * Groups parcelable text resources for payment screens, each binding a string resource id and any
 * format arguments so it can be resolved later against a Context. All but PayWithMessage pass
 * their arguments straight to TextResource; PayWithMessage resolves a nested string resource
 * before formatting.
 */
package com.sdk.labels

import android.content.Context
import androidx.annotation.StringRes
import com.sdk.text.TextResource
import com.stripe.cots.R
import kotlinx.parcelize.Parcelize

internal class PaymentLabels {

    @Parcelize
    internal data class PaymentMethodSectionLabel(
        @StringRes private val sectionLabelRes: Int
    ) : TextResource(sectionLabelRes)

    @Parcelize
    internal data object MessageScanToPay : TextResource(R.string.message_scan_to_pay)

    /**
     * Card amount text, formatted with the amount.
     */
    @Parcelize
    internal data class CardAmount(
        private val amount: String
    ) : TextResource(R.string.card_amount, amount)

    @Parcelize
    internal data class LuxePaymentMethodLabel(
        private val paymentMethodName: String
    ) : TextResource(R.string.luxe_payment_method_name, paymentMethodName)

    @Parcelize
    internal data class LuxePayWithMessage(
        private val paymentMethodName: String
    ) : TextResource(R.string.message_pay_with, paymentMethodName)

    @Parcelize
    internal data class PayWithMessage constructor(
        @StringRes private val paymentMethodNameRes: Int
    ) : TextResource(R.string.message_pay_with, paymentMethodNameRes) {

        // Each format argument is replaced by the resolved payment method name.
        override fun resolve(context: Context): String {
            // args is read only for its count: each slot becomes the resolved name, so if args
            // holds just the resource id, names is a one-element array with the localized payment
            // method name instead of the raw integer.
            val names = args.map { context.getString(paymentMethodNameRes) }.toTypedArray()
            return format(context, *names)
        }
    }

    @Parcelize
    internal data class PaymentMethodLabel constructor(
        @StringRes private val paymentMethodNameRes: Int
    ) : TextResource(paymentMethodNameRes)
}
