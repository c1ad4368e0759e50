/*
 * Wraps an existing setup intent for confirmation, taking its unique id once, at construction,
 * from the intent's online or offline id.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.setup

import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.internal.common.adapter.requireOnlineOrOfflineId
import com.stripe.stripeterminal.internal.common.terminalsession.Confirmable

internal class ConfirmableSetupIntent(override val intent: SetupIntent) : Confirmable<SetupIntent> {
    override val uniqueId: String = requireOnlineOrOfflineId(intent)
}
