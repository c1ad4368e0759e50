package com.stripe.teldedor.external.models

import com.stripe.stripeterminal.external.models.PaymentMethodType

/**
 * A data class representing QR code information to be displayed.
 *
 * @property paymentMethodType The type of payment method
 * @property qrCodeImageUrlPng The URL to the PNG QR code image
 * @property qrCodeImageUrlSvg The URL to the SVG QR code image (optional)
 * @property expiresAtMs Expiration time in milliseconds
 */
public data class QrCodeDisplayData(
  public val paymentMethodType: PaymentMethodType,
  public val qrCodeImageUrlPng: String,
  public val qrCodeImageUrlSvg: String?,
  public val expiresAtMs: Long
)
