package com.stripe.stripeterminal.external

/** Marks the API of readers the app attaches through its own channel (external USB). */
annotation class ExternalChannel
