package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

/** How a measured component step ended. */
enum class ComponentHealthResultCodes {
    COMPONENT_HEALTH_RESULT_SUCCESS,
    COMPONENT_HEALTH_RESULT_CANCELLED,
    COMPONENT_HEALTH_UNKNOWN_STRIPE_ERROR
}
