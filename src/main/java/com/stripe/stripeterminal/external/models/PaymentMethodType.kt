package com.stripe.stripeterminal.external.models

/** Payment methods a payment intent may be paid with; all but cards are paid off the reader (QR codes). */
enum class PaymentMethodType(val typeName: String) {
    CARD_PRESENT("card_present"),
    INTERAC_PRESENT("interac_present"),
    WECHAT_PAY("wechat_pay"),
    AFFIRM("affirm"),
    PAYPAY("paypay");

    fun isNonCardPaymentMethod(): Boolean = this != CARD_PRESENT && this != INTERAC_PRESENT

    companion object {
        fun fromTypeName(typeName: String): PaymentMethodType? = values().firstOrNull { it.typeName == typeName }
    }
}
