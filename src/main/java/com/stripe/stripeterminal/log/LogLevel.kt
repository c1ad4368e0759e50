package com.stripe.stripeterminal.log

/** How much the SDK logs. */
enum class LogLevel {
    NONE,
    ERROR,
    WARNING,
    INFO,
    VERBOSE
}
