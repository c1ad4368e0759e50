/*
 * Holds an optional reader and location string, serializable through both kotlinx.serialization
 * and Java serialization.
 */
package com.stripe.stripeterminal.external.models

import com.stripe.stripeterminal.external.InternalApi

import kotlinx.serialization.Serializable

@InternalApi
@Serializable
data class DemoPayDetails(
    internal val reader: String? = null,
    internal val location: String? = null,
) : java.io.Serializable {
    /**
     * The kotlinx.serialization plugin places the generated serializer() on this companion.
     */
    companion object
}
