/*
 * Defines the repository's log tag and the fixed per-record size overhead.
 */
package com.stripe.monitorlogsystem

internal val TAG: String = DefaultOnDiskMonitorLogRepository::class.simpleName.toString()

const val RECORD_METADATA_SIZE = 160L
