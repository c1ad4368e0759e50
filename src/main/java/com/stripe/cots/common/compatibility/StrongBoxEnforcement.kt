package com.stripe.cots.common.compatibility

/** Whether this device's keys must live in StrongBox. */
interface StrongBoxEnforcement {
    fun requiresStrongBox(): Boolean
}
