/*
 * Carries a ZIP code string as a ManualEntryResult, with no validation here.
 */
package com.stripe.hardware.manualentry

data class ZipCodeManualEntryResult(
    val zipCode: String,
) : ManualEntryResult()
