package com.stripe.monitorlogsystem

// Size on disk options for MonitorLogs
interface SizeOnDisk {
    /**
     * Implementations return a stable name per bucket, such as an enum constant name.
     */
    fun getName(): String
    fun isValidSize(): Boolean
}
