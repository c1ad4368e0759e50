package com.stripe.stripeterminal.internal.common.introspection

import com.stripe.stripeterminal.external.models.TerminalException

/** Checks the device's location services are on, as payments need. */
internal interface LocationServicesValidator {
    @Throws(TerminalException::class)
    fun validateLocationServices()
}
