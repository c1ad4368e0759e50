package com.stripe.paymentcollection

/**
 * Response to an EMV second Generate AC request.
 *
 * @param isApproved `true` if the payment is approved; `false` if it is declined.
 * @param tlv the TLV data of the response; hidden in [toString].
 */
public data class EmvSecondGenACResponse(
    val isApproved: Boolean,
    val tlv: String,
) : SecondGenACResponse() {
    /**
     * The TLV data is masked in toString so that logging this response does not expose it; only
     * isApproved is shown.
     */
    override fun toString(): String = "EmvSecondGenACResponse(isApproved=$isApproved, tlv=\u2588\u2588)"
}
