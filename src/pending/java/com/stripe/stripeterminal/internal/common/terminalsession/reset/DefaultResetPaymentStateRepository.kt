/*
 * Generates a new prefixed ID for each payment-state reset and stores it as the latest, so any
 * operation holding an older ID can tell it is stale.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.reset

import com.stripe.uuid.UuidGenerator
import com.stripe.uuid.UuidPrefix

/**
 * A default implementation of [ResetPaymentStateRepository].
 */
internal class DefaultResetPaymentStateRepository(
    private val uuidGenerator: UuidGenerator
) : ResetPaymentStateRepository {
    override var latestResetJobId: String? = null

    override fun getAndSetLatestResetJobId(): String =
        uuidGenerator.generate(UuidPrefix.PAYMENT_STATE_RESET).let {
            latestResetJobId = it

            it
        }
}
