package com.stripe.stripeterminal.external.callable

/**
 * Callback object for reporting the display of a QR code.
 */
interface QrCodeDisplayCallback {
    /**
     * Called once the QR code has been displayed to continue the process.
     */
    fun onSuccess()

    /**
     * Use this method to abort the operation.
     *
     * @param exception The exception that triggered the error.
     */
    fun onFailure(exception: Exception)
}
