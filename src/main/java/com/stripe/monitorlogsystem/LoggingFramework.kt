/*
 * Names the storage backend a log came from, plus its tag key.
 */
package com.stripe.monitorlogsystem

enum class LoggingFramework {
    SQLITE_KMP,
    TAPE,
    SQLITE_IOS;

    companion object {
        const val LOGGING_FRAMEWORK_TAG = "logging_framework"
    }
}
