/*
 * Pairs one latency category event with its start time and an optional end time, visible only
 * within this file.
 */
package com.stripe.paymentcollection.metrics

private data class CategoryHistoryEvent(
  val categoryEvent: LatencyCategoryEvent,
  val startTime: Long,
  val endTime: Long?,
)
