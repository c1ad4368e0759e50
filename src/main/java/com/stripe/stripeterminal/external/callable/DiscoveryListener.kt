package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.Reader

/** Receives the readers found while a discovery runs; each update holds the whole list. */
interface DiscoveryListener {
    fun onUpdateDiscoveredReaders(readers: List<Reader>)
}
