/*
 * Holds one stored proxy span's uuid, byte size and timestamp, without its protobuf payload.
 */
package com.stripe.batchdispatcher.data.batchDispatcherProxySpanPb

data class AllRecordMetadataOrderedByTimestamp(
  val uuid: String,
  val size_bytes: Long,
  val timestamp: Long,
)
