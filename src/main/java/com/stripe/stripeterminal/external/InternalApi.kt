package com.stripe.stripeterminal.external

/** Marks API that is public only for the SDK's own modules. */
annotation class InternalApi
