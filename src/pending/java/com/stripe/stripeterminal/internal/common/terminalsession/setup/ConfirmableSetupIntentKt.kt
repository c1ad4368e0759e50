/*
 * Adds an extension that wraps a setup intent in a ConfirmableSetupIntent for confirmation
 * operations.
 */
@file:JvmName("ConfirmableSetupIntentKt")

package com.stripe.stripeterminal.internal.common.terminalsession.setup

import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.internal.common.terminalsession.Confirmable

internal fun SetupIntent.asConfirmable(): Confirmable<SetupIntent> = ConfirmableSetupIntent(this)
