/*
 * Callback contract that reports a sent email receipt's response on success, inheriting error
 * reporting from ErrorCallback.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.email

import com.stripe.proto.api.sdk.SendEmailReceiptResponse
import com.stripe.stripeterminal.external.callable.ErrorCallback

internal interface SendEmailReceiptCallback : ErrorCallback {
    fun onSuccess(response: SendEmailReceiptResponse)
}
