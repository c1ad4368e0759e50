/*
 * Builds a CellularConfiguration asynchronously; the nullable result allows for none being
 * produced.
 */
package com.stripe.core.connectivity.cellular

interface CellularConfigurationFactory {
    /**
     * Creates a [CellularConfiguration].
     */
    suspend fun create(): CellularConfiguration?
}
