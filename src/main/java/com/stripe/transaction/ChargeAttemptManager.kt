package com.stripe.transaction

/** Receives the outcome of each charge attempt. */
interface ChargeAttemptListener

/** Tells the adapter in use about charge attempts; discovery and connection name that adapter. */
class ChargeAttemptManager {
    var chargeAttemptListener: ChargeAttemptListener? = null
        private set

    fun setChargeAttemptListener(listener: ChargeAttemptListener) {
        chargeAttemptListener = listener
    }
}
