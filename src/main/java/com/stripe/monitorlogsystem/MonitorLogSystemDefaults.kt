package com.stripe.monitorlogsystem

/**
 * Configuration for monitor logs - interval within which monitor logs will be uploaded
 */
const val DEFAULT_UPLOAD_INTERVAL_MS = 10 * 60 * 1000L // 10 minutes
