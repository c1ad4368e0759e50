/*
 * Holds one stored proxy event's uuid, byte size and timestamp, without its protobuf payload.
 */
package com.stripe.batchdispatcher.data.batchDispatcherProxyEventPb

data class AllRecordMetadataOrderedByTimestamp(
  val uuid: String,
  val size_bytes: Long,
  val timestamp: Long,
)
