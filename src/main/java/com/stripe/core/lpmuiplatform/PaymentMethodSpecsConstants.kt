/*
 * Two content-provider URIs for payment method specs: one fixed, one built from a package name.
 */
package com.stripe.core.lpmuiplatform

import android.net.Uri

val UPDATER_PAYMENT_METHOD_SPECS_URI: Uri =
    Uri.parse("content://com.stripe.updater.lpmuiplatform.paymentmethodspecsprovider")

fun getCotsPaymentMethodSpecsUri(packageName: String): Uri =
    Uri.parse("content://$packageName.lpmuiplatform.paymentmethodspecsprovider")
