package com.stripe.stripeterminal.internal.common.log

import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.Reader

/** The log entry of an SDK call the app made. */
class SdkRequest(name: String, tags: Map<String, String> = emptyMap()) : ApplicationTrace(name, tags) {
    fun withAdditionalTags(additionalTags: Map<String, String>): SdkRequest = SdkRequest(name, tags + additionalTags)

    companion object {
        fun discoverReaders(config: DiscoveryConfiguration) =
            SdkRequest("discoverReaders", mapOf("config" to config.toString()))

        fun connectReader(reader: Reader, config: ConnectionConfiguration) =
            SdkRequest("connectReader", mapOf("serial_number" to reader.serialNumber.orEmpty(), "location" to config.locationId.orEmpty()))

        fun reconnectReader(reader: Reader) = SdkRequest("reconnectReader", mapOf("serial_number" to reader.serialNumber.orEmpty()))

        fun disconnectReader() = SdkRequest("disconnectReader")

        fun retrievePaymentIntent() = SdkRequest("retrievePaymentIntent")

        fun createPaymentIntent() = SdkRequest("createPaymentIntent")

        fun collectPaymentMethod(intent: PaymentIntent) = SdkRequest("collectPaymentMethod", mapOf("payment_intent" to intent.id))

        fun confirmPaymentIntent(intent: PaymentIntent) = SdkRequest("confirmPaymentIntent", mapOf("payment_intent" to intent.id))

        fun cancelPaymentIntent(intent: PaymentIntent) = SdkRequest("cancelPaymentIntent", mapOf("payment_intent" to intent.id))

        fun handleNextActions() = SdkRequest("handleNextActions")
    }
}
