/*
 * Drains event records from the reader's firmware page by page and passes each page to the
 * EventRecordHandler. Each decoded event is logged as a structured event carrying the reader's
 * firmware version and serial number. Records up to the last handled sequence number are then
 * erased. processEventRecords is the entry point and rejects a missing reader before doWork runs.
 * The reader is read once at construction, so a reader connected later is never seen by this
 * instance.
 */
package com.stripe.stripeterminal.internal.common.adapter.eventrecord

import com.stripe.firmware.eventrecord.EventRecordHandler
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device.EventRecordEvent
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.eventrecord.EventRecordController
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

class EventRecordOperationHandler(
  private val controller: EventRecordController,
  private val structuredEventLogger: StructuredEventLogger,
  private val statusManager: TerminalStatusManager,
  private val handler: EventRecordHandler,
  private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) {
  private val reader = statusManager.activeReader

  /**
   * Reads the event records from firmware and processes them through the EventRecordHandler,
   * logging each record. Once all records are processed, erases them up to the last sequence
   * number that was read.
   */
  @Throws(TerminalException::class)
  private suspend fun doWork() {
    // Stays null when no page is read, and then nothing is erased.
    var sequenceNumber: Int? = null
    // Reading starts at sequence number 0. An empty result skips the loop entirely.
    var eventRecords = controller.readEventRecord(0)
    // Cancellation stops further reads between pages, and control falls through to the erase step.
    while (eventRecords.isNotEmpty() && coroutineContext.isActive) {
      // Pass the event records to the `EventRecordHandler`
      val handlerResponse = handler.processEventRecord(eventRecords)
      handlerResponse.eventRecordsList.forEach { eventRecordEvent ->
        val remoteLogEvent =
          EventRecordEvent(
            eventCode = eventRecordEvent.eventCode,
            timestamp = eventRecordEvent.timestamp,
            firmwareVersion = reader?.firmwareVersion ?: "Unknown"
          )
        structuredEventLogger.log(
          eventData = EventData(event = remoteLogEvent),
          event = "EventRecordLogger"
        ) {
          // Adds the serial number to the log entry when the reader has one, otherwise keeps the
          // entry as is.
          reader?.serialNumber?.let { serialNumber -> copy(serialNumber = serialNumber) } ?: this
        }
      }
      // Overwritten on every page, so the erase gets the final page's last sequence number.
      sequenceNumber = handlerResponse.lastSequenceNumber
      val nextSequenceNumber = handlerResponse.nextSequenceNumber
      // Keep reading while more records remain; only what was read gets erased afterwards.
      if (nextSequenceNumber != null) {
        logger.d("readEventRecord", "sequence_number" to nextSequenceNumber)
        eventRecords = controller.readEventRecord(nextSequenceNumber)
      } else {
        // An empty string ends the loop at the next check.
        eventRecords = ""
      }
    }
    sequenceNumber?.let {
      logger.d("eraseEventRecord", "sequence_number" to it)
      controller.eraseEventRecord(it)
    }
  }

  @Throws(TerminalException::class)
  suspend fun processEventRecords() {
    // Fails before any firmware access when no reader was active at construction.
    if (reader == null) {
      throw TerminalException(
        TerminalErrorCode.UNEXPECTED_SDK_ERROR,
        "Cannot process event records without an active reader."
      )
    }

    doWork()
  }
}
