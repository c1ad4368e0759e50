package com.stripe.core.connectivity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Private and not read by any code in this file, so changing it affects nothing here.
 */
private val LOCALHOST = "192.168.0.1"

// Emits a value only when its runtime class differs from the previous one
internal fun <T : Any> Flow<T>.distinctUntilTypeChanged(): Flow<T> =
    distinctUntilChanged { old, new -> old.javaClass == new.javaClass }
