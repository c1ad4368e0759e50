/*
 * Record of uuid, byte payload, timestamp and size; equals compares the array by reference.
 */
package com.stripe.monitorlogsystem.data

data class MonitorProxySpanPb(
  val uuid: String,
  val protobuf_data: ByteArray,
  val timestamp: Long,
  val size_bytes: Long,
)
