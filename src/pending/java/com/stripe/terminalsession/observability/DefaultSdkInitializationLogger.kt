/*
 * Tracks the SDK operation that is running in a marker file under the app data directory, so that
 * an operation cut short before it completes can be reported on a later call. onOperationStart
 * writes the operation name to the file and onOperationComplete deletes it. If the file still
 * exists, logIncompleteSdkOperation reads the name, emits an incomplete-command event and deletes
 * the file. Failures in these file-backed methods are caught and logged as warnings instead of
 * being thrown. logSdkInitialization emits its event without reading or writing the file.
 */
package com.stripe.terminalsession.observability

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.IncompleteSdkCommandEvent
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.SdkInitializationEvent

import okio.FileSystem
import okio.Path.Companion.toPath
import okio.buffer

internal class DefaultSdkInitializationLogger(
    appDataAbsolutePath: String,
    private val fileSystem: FileSystem,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val structuredEventLogger: StructuredEventLogger,
) : SdkInitializationLogger {

    companion object {
        const val LOGGER_NAME = "DefaultSdkInitializationLogger"
    }

    /**
     * Only the path is computed here; the directory is created in init.
     */
    private val loggerDir = "$appDataAbsolutePath/defaultSdkInitializationLogger".toPath()
    private val runningOperationFile = loggerDir.resolve("running_operation")

    init {
        try {
            fileSystem.createDirectories(loggerDir)
        } catch (e: Throwable) {
            // If the directory cannot be created, later marker writes fail and are caught by their
            // own handlers.
            logger.w("Failed to create logger directory: $e")
        }
    }

    private fun tryLogIncompleteSdkOperation() {
        if (!fileSystem.exists(runningOperationFile)) {
            return
        }

        // Reads the whole marker as UTF-8, and use closes the source even if the read throws.
        val operationName = fileSystem.source(runningOperationFile)
            .buffer()
            .use { it.readUtf8() }

        structuredEventLogger.log(
            eventData = EventData(
                incomplete_sdk_command_event = IncompleteSdkCommandEvent(
                    operation_name = operationName,
                ),
            ),
            loggerName = LOGGER_NAME,
        )
        // Deletion comes after logging, so if logging throws, the marker stays and the operation
        // is reported again next time.
        fileSystem.delete(runningOperationFile)
    }

    override fun logIncompleteSdkOperation() {
        try {
            tryLogIncompleteSdkOperation()
        } catch (e: Throwable) {
            logger.w("Failed to log incomplete SDK operation: $e")
        }
    }

    override fun logSdkInitialization() {
        structuredEventLogger.log(
            eventData = EventData(
                sdk_initialization_event = SdkInitializationEvent(
                    session_id = "stub_session_id"
                ),
            ),
            loggerName = LOGGER_NAME
        )
    }

    override fun onOperationStart(operationName: String) {
        try {
            // Overwrites any existing marker, so only the most recently started operation is kept.
            fileSystem.write(runningOperationFile) {
                writeUtf8(operationName)
            }
        } catch (e: Throwable) {
            logger.w("Failed to write running operation: $e")
        }
    }

    override fun onOperationComplete() {
        try {
            fileSystem.delete(runningOperationFile)
        } catch (e: Throwable) {
            logger.w("Failed to clear running operation: $e")
        }
    }
}
