/*
 * Holds QueueFileCollector's simple class name as a file-private tag.
 */
package com.stripe.batchdispatcher.collectors

private val TAG = QueueFileCollector::class.java.simpleName
