/*
 * Sealed reader exceptions for an external USB channel, letting a when cover every variant; each
 * carries a message, and data and timeout errors also carry a phase.
 */
package com.stripe.hardware.status

sealed class ExternalUsbChannelError(message: String) : ReaderException(message) {

    override val message = message

    /**
     * Data class equality compares phase and message only.
     */
    data class DataError(val phase: ExternalUsbChannelErrorPhase, override val message: String) :
        ExternalUsbChannelError(message)

    data class TimeoutError(val phase: ExternalUsbChannelErrorPhase, override val message: String) :
        ExternalUsbChannelError(message)

    data class InvalidCompletionBlock(override val message: String) :
        ExternalUsbChannelError(message)

    data class UnknownError(override val message: String) :
        ExternalUsbChannelError(message)

    data class InvalidPacketSize(override val message: String) :
        ExternalUsbChannelError(message)
}
