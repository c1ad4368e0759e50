/*
 * Holds a QR code's expiry time plus its PNG and SVG image URLs.
 */
package com.stripe.teldedor.external.models

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any is missing.
 */
@Serializable
public data class QrCode(
  public val expiresAt: Long,
  public val imageUrlPng: String,
  public val imageUrlSvg: String
) : java.io.Serializable
