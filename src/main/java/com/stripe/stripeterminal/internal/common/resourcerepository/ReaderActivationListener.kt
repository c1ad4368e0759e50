package com.stripe.stripeterminal.internal.common.resourcerepository

/** Hears when the activated reader goes away. */
interface ReaderActivationListener {
    fun onReaderDisconnected()
}
