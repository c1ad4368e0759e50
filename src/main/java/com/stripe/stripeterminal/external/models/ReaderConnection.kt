package com.stripe.stripeterminal.external.models

/** The link a reader is reached through, when the app provides it. */
interface ReaderConnection
