package com.stripe.stripeterminal.external.models

/** Whether the customer may cancel on the reader. */
enum class CustomerCancellation {
    ENABLE_IF_AVAILABLE,
    DISABLE_IF_AVAILABLE
}
