/*
 * Builds the REST payment source for a card refund, recording the card data as a contactless
 * Interac present EMV read.
 */
package com.stripe.transaction.payment

import com.stripe.proto.api.rest.RequestedPaymentMethod.RequestedCardPresent

/**
 * Represents card data that is collected with CoTs and used to refund a Stripe transaction.
 */
data class CotsRefundPayment(
    @Redacted val emvData: String? = null,
    @Redacted val encryptedTrack2: String? = null,
    @Redacted val cryptogram: String? = null,
    @Redacted val encryptedEmv: RequestedCardPresent.StandardEncryptionType? = null,
) : Payment() {
    init {
        // Replaces restSource with a copy of the base Payment's value, so its other fields are
        // kept and only type and interac_present change.
        restSource = restSource.copy(
            type = "interac_present",
            interac_present = RequestedCardPresent(
                type = "emv",
                read_method = "contactless_emv",
                emv = RequestedCardPresent.Emv(
                    type = "contactless",
                    encrypted_data = RequestedCardPresent.EncryptionData(
                        format = RequestedCardPresent.Emv.Format.track_2,
                        standard = encryptedEmv,
                    ),
                    cleartext_data = emvData,
                ),
                encryption_type = encryptedTrack2?.run {
                    // The encryption type is set to pdk_aes only when encryptedTrack2 is non-null,
                    // and the encryptedTrack2 value itself is not sent.
                    RequestedCardPresent.EncryptionType.pdk_aes.name
                },
                encrypted_pin_block = encryptedTrack2?.run { cryptogram },
            )
        )
    }
}
