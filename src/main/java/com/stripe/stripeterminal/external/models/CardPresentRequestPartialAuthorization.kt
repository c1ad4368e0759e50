package com.stripe.stripeterminal.external.models

/** Whether a card payment may be authorized for less than its amount. */
enum class CardPresentRequestPartialAuthorization {
    IF_AVAILABLE,
    NEVER
}
