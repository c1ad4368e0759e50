/*
 * Groups a client public key, server key hash and client certificates.
 */
package com.stripe.stripeterminal.internal.common.makers

data class EmvClientPublicKey(
    val clientPublicKey: String,
    val serverPublicKeyHash: String,
    val clientPublicCertificates: List<String>
)
