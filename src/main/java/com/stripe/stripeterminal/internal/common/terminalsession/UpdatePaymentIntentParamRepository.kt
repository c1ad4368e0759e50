package com.stripe.stripeterminal.internal.common.terminalsession

/** Whether the last collection asked to update the intent (required for surcharges). */
class UpdatePaymentIntentParamRepository {
    @Volatile
    var updatePaymentIntent: Boolean = false

    fun isUpdatePaymentIntentParamSet(): Boolean = updatePaymentIntent
}
