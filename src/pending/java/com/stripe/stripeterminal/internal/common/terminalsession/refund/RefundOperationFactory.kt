/*
 * Builds the refund operations. A default method chains collection and confirmation into one
 * cancelable composite named ProcessRefundOperation.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.refund

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.callable.RefundCallback
import com.stripe.stripeterminal.external.models.CollectRefundConfiguration
import com.stripe.stripeterminal.external.models.RefundParameters
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.CompositeOperation

internal interface RefundOperationFactory {

    fun collectRefundPaymentMethodOperation(
        refundParams: RefundParameters,
        config: CollectRefundConfiguration,
        callback: Callback
    ): CollectRefundPaymentMethodOperation

    fun confirmRefundOperation(
        refundParameters: RefundParameters?,
        callback: RefundCallback
    ): ConfirmRefundOperation

    fun processRefundOperation(
        refundParams: RefundParameters,
        config: CollectRefundConfiguration,
        callback: RefundCallback
    ): CompositeOperation.Cancelable {
        // Collect is listed first and confirm second, and both receive the same refundParams, so
        // the confirm step's null check on its parameters cannot trip on this path.
        val operations = listOf<CancelableOperation<*>>(
            collectRefundPaymentMethodOperation(
                refundParams,
                config,
                object : Callback, ErrorCallback by callback {
                    override fun onSuccess() {
                        // no-op
                    }
                }
            ),
            confirmRefundOperation(refundParams, callback)
        )

        return CompositeOperation.Cancelable(operations, "ProcessRefundOperation")
    }
}
