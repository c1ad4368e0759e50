/*
 * Holds the amounts and optional notice for a surcharge consent prompt.
 */
package com.stripe.hardware.surchargeconsent

import com.stripe.currency.Amount

internal data class SurchargeConsentModel(
  val amount: Amount,
  val amountSurcharge: Amount,
  val consentNotice: String?,
) {
  /**
   * Prints fixed characters in place of the notice text, even when the notice is null.
   */
  override fun toString(): String {
    return "SurchargeConsentModel(" +
      "amount=$amount, " +
      "amountSurcharge=$amountSurcharge, " +
      "consentNotice=\u2588\u2588)"
  }
}
