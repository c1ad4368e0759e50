package com.stripe.stripeterminal.external.models

/** Options of creating a payment intent from the SDK. */
class CreateConfiguration
