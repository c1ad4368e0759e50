package com.stripe.stripeterminal.external

/** Marks the surcharging API, which needs the feature on the account. */
annotation class Surcharging
