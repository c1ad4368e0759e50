package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.stripeterminal.external.models.PaymentIntent

/** The intent's id; intents here are always created online, so they always have one. */
internal fun PaymentIntent.requireOnlineOrOfflineId(): String = id
