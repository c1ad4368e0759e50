package com.stripe.stripeterminal.external.models

/** A place readers are registered to. */
data class Location(val id: String?)
