/*
 * Stores and reads binary log records in four SQLDelight tables, one per LogRecordType, and opens
 * the database lazily on first use. Every public operation sends its queries through runDb, which
 * hands the work to RunDbOperation. On failure, runDb logs the error, reports it to
 * MonitorLogSystem under the matching ProtobufType and returns the Failure. Reads turn a failure
 * into an empty list or the caller's default, and writes discard the outcome. A corrupt-file
 * failure closes the driver, clears the cached database and deletes the file, so the next call
 * builds a new one from the schema.
 */
package com.stripe.batchdispatcher.repository

import com.stripe.batchdispatcher.data.BatchDispatcherDb
import com.stripe.batchdispatcher.data.BatchDispatcherLogEventQueries
import com.stripe.batchdispatcher.data.BatchDispatcherObservabilityDataQueries
import com.stripe.batchdispatcher.data.BatchDispatcherProxyEventPbQueries
import com.stripe.batchdispatcher.data.BatchDispatcherProxySpanPbQueries
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.LoggingFramework
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.monitorlogsystem.dropReason
import com.stripe.sqldelight.DbOutcome
import com.stripe.sqldelight.DriverFactory
import com.stripe.sqldelight.RunDbOperation
import com.stripe.sqldelight.throwable
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlDriver

/**
 * Batch Dispatcher repository for binary log storage backed by SQLDelight.
 *
 * Uses [DriverFactory.createDriver] for driver creation and
 * [RunDbOperation] for centralized error handling. On a corrupt database file,
 * closes the driver, deletes [DB_FILE_NAME] from disk, and recreates on next access.
 */
class DefaultLogRepository(
    private val driverFactory: DriverFactory,
    private val monitorLogSystem: MonitorLogSystem,
    private val logWriter: LogWriter,
    private val runDbOperation: RunDbOperation,
) : LogRepository {

    /**
     * The same file name is used both to create the driver and to delete the file after
     * corruption, so the two stay in agreement only through this constant.
     */
    companion object {
        const val DB_FILE_NAME = "batchdispatcher.db"
        private val TAG = DefaultLogRepository::class.simpleName.toString()
    }

    /**
     * The database and the driver are set together in createDatabase and cleared together in
     * closeDb; a null database means the next access of the database property opens a new driver.
     */
    private var _database: BatchDispatcherDb? = null
    private var driver: SqlDriver? = null

    /**
     * Returns the database instance, creating the driver and database on first access.
     */
    private val database: BatchDispatcherDb
        get() = _database ?: createDatabase().also { _database = it }

    /**
     * Closes the current driver and clears cached references.
     * Called when the database file is corrupt.
     */
    private fun closeDb() {
        driver?.close()
        driver = null
        _database = null
    }

    /**
     * Creates a new [SqlDriver] and [BatchDispatcherDb], storing the driver in [driver].
     */
    private fun createDatabase(): BatchDispatcherDb {
        logWriter.i(TAG, "Creating $DB_FILE_NAME")
        // The driver is stored through also before the database wraps it, so closeDb can close it
        // later without going through the database object.
        return BatchDispatcherDb(
            driver = driverFactory.createDriver(BatchDispatcherDb.Schema, DB_FILE_NAME)
                .also { driver = it }
        )
    }

    private fun getLogEventQueries(): BatchDispatcherLogEventQueries {
        return database.batchDispatcherLogEventQueries
    }

    private fun getObservabilityDataQueries(): BatchDispatcherObservabilityDataQueries {
        return database.batchDispatcherObservabilityDataQueries
    }

    private fun getProxyEventPbQueries(): BatchDispatcherProxyEventPbQueries {
        return database.batchDispatcherProxyEventPbQueries
    }

    private fun getProxySpanPbQueries(): BatchDispatcherProxySpanPbQueries {
        return database.batchDispatcherProxySpanPbQueries
    }

    /**
     * Runs a database operation with centralized error handling.
     *
     * On failure, logs the error, reports it to [monitorLogSystem], and for a corrupt
     * file closes the driver and deletes the database file.
     *
     * @return [DbOutcome.Success] with the block's return value, or [DbOutcome.Failure]
     *   with the appropriate error category.
     */
    private fun <T> runDb(recordType: LogRecordType, block: BatchDispatcherDb.() -> T): DbOutcome<T> {
        // The block runs with the database as its receiver, and evaluating database inside the
        // lambda is what triggers lazy creation, so a failure while opening takes the same path as
        // a query failure.
        return when (val outcome = runDbOperation.runOperation { database.block() }) {
            is DbOutcome.Success -> outcome
            is DbOutcome.Failure -> {
                // The throwable and drop reason are read before any teardown, and the same outcome
                // object is returned unchanged to the caller.
                val throwable = outcome.throwable()
                val dropReason = outcome.dropReason()
                val errorMessage = throwable.toErrorMessage()
                logWriter.e(TAG, "Error while running BatchDispatcherDb operation", throwable)

                // Closing comes before deleting so no open driver is still using the file being
                // removed; after this, the next access of database creates a fresh driver and
                // schema.
                if (outcome is DbOutcome.Failure.CorruptFile) {
                    closeDb()
                    runDbOperation.deleteDatabaseFile(DB_FILE_NAME)
                }

                // Every failure, corrupt or not, is reported once here, tagged with the SQLite
                // source and the protobuf type mapped from recordType.
                monitorLogSystem.onException(
                    originalSource = LoggingFramework.SQLITE_KMP,
                    dropReason = dropReason,
                    protobufType = recordType.toProtobufType(),
                    errorMessage = errorMessage,
                )
                outcome
            }
        }
    }

    /**
     * Yields the class simple name, a dash, then the full stack trace, e.g. an SQLiteException
     * gives "SQLiteException - " followed by its trace lines.
     */
    private fun Throwable.toErrorMessage(): String {
        return "${this::class.simpleName} - ${this.stackTraceToString()}"
    }

    private fun LogRecordType.toProtobufType(): ProtobufType {
        // The when has no else branch, so adding a LogRecordType value stops compilation here and
        // in each per-type dispatch below until a mapping is added.
        return when (this) {
            LogRecordType.PROXY_SPAN_PB -> ProtobufType.PROXY_SPAN
            LogRecordType.OBSERVABILITY_DATA -> ProtobufType.OBSERVABILITY_DATA
            LogRecordType.PROXY_EVENT_PB -> ProtobufType.PROXY_EVENT
            LogRecordType.LOG_EVENT -> ProtobufType.LOG_EVENT
        }
    }

    /**
     * Chunks [uuids] by 900 and calls [deleteRecordsByUuidsChunk] for each chunk.
     */
    override fun deleteRecordsByUuids(uuids: List<String>, recordType: LogRecordType) {
        runDb(recordType) {
            // Chunks of 900 keep each statement's UUID list under SQLite's bound-parameter limit;
            // e.g. 2,000 UUIDs run as three deletes of 900, 900 and 200, and an empty list runs
            // none. All chunks share one runDb call, so an exception stops the remaining chunks
            // and is reported once.
            uuids.chunked(900).forEach { chunk ->
                deleteRecordsByUuidsChunk(chunk, recordType)
            }
        }
    }

    /**
     * Deletes a single chunk of records for the given [recordType].
     * Called by [deleteRecordsByUuids] for each chunk.
     */
    private fun deleteRecordsByUuidsChunk(uuids: List<String>, recordType: LogRecordType) {
        // Each record type has its own table, so the chunk is applied only to the table for
        // recordType; the same UUID in another table is untouched.
        when (recordType) {
            LogRecordType.PROXY_SPAN_PB -> getProxySpanPbQueries().deleteByUuids(uuids)
            LogRecordType.OBSERVABILITY_DATA -> getObservabilityDataQueries().deleteByUuids(uuids)
            LogRecordType.PROXY_EVENT_PB -> getProxyEventPbQueries().deleteByUuids(uuids)
            LogRecordType.LOG_EVENT -> getLogEventQueries().deleteByUuids(uuids)
        }
    }

    /**
     * The result of runDb is ignored, so a failed clear is visible only through the log line and
     * the monitor report.
     */
    override fun deleteAllRecords(recordType: LogRecordType) {
        runDb(recordType) {
            when (recordType) {
                LogRecordType.PROXY_SPAN_PB -> getProxySpanPbQueries().deleteAll()
                LogRecordType.OBSERVABILITY_DATA -> getObservabilityDataQueries().deleteAll()
                LogRecordType.PROXY_EVENT_PB -> getProxyEventPbQueries().deleteAll()
                LogRecordType.LOG_EVENT -> getLogEventQueries().deleteAll()
            }
        }
    }

    override fun getAllRecordMetadataOrderedByTimestamp(recordType: LogRecordType): List<LogRecordMetadata> {
        // A failure yields an empty list, so callers cannot tell a failed read from an empty
        // table.
        return when (val outcome = runDb(recordType) {
            val meta = when (recordType) {
                LogRecordType.PROXY_SPAN_PB -> getProxySpanPbQueries().selectAllMetadataOrderedByTimestamp().executeAsList()
                LogRecordType.OBSERVABILITY_DATA -> getObservabilityDataQueries().selectAllMetadataOrderedByTimestamp().executeAsList()
                LogRecordType.PROXY_EVENT_PB -> getProxyEventPbQueries().selectAllMetadataOrderedByTimestamp().executeAsList()
                LogRecordType.LOG_EVENT -> getLogEventQueries().selectAllMetadataOrderedByTimestamp().executeAsList()
            }
            // Copies the generated row's size_bytes column into sizeBytes; map keeps the order the
            // query returned.
            meta.map { LogRecordMetadata(uuid = it.uuid, timestamp = it.timestamp, sizeBytes = it.size_bytes) }
        }) {
            is DbOutcome.Success -> outcome.value
            is DbOutcome.Failure -> emptyList()
        }
    }

    override fun getRecords(uuids: List<String>, recordType: LogRecordType): List<LogRecord> {
        // Results are joined chunk by chunk, and UUIDs with no stored row are simply absent, so
        // the list can be shorter than uuids. A failure in any chunk discards every row already
        // read and returns an empty list.
        return when (val outcome = runDb(recordType) {
            // Query in chunks of 900 UUIDs and combine the results
            uuids.chunked(900).flatMap { chunk ->
                getRecordsByUuidChunk(chunk, recordType)
            }
        }) {
            is DbOutcome.Success -> outcome.value
            is DbOutcome.Failure -> emptyList()
        }
    }

    /**
     * Queries a single chunk of records for the given [recordType].
     * Called by [getRecords] for each chunk of UUIDs.
     */
    private fun getRecordsByUuidChunk(uuids: List<String>, recordType: LogRecordType): List<LogRecord> {
        // Each branch copies the row's four columns by position into LogRecord, so they must stay
        // in the constructor's order of uuid, data, timestamp, size.
        return when (recordType) {
            LogRecordType.PROXY_SPAN_PB -> {
                getProxySpanPbQueries().selectByUuids(uuids)
                    .executeAsList()
                    .map { LogRecord(it.uuid, it.protobuf_data, it.timestamp, it.size_bytes) }
            }
            LogRecordType.OBSERVABILITY_DATA -> {
                getObservabilityDataQueries().selectByUuids(uuids)
                    .executeAsList()
                    .map { LogRecord(it.uuid, it.protobuf_data, it.timestamp, it.size_bytes) }
            }
            LogRecordType.PROXY_EVENT_PB -> {
                getProxyEventPbQueries().selectByUuids(uuids)
                    .executeAsList()
                    .map { LogRecord(it.uuid, it.protobuf_data, it.timestamp, it.size_bytes) }
            }
            LogRecordType.LOG_EVENT -> {
                getLogEventQueries().selectByUuids(uuids)
                    .executeAsList()
                    .map { LogRecord(it.uuid, it.protobuf_data, it.timestamp, it.size_bytes) }
            }
        }
    }

    override fun getTotalBytes(recordType: LogRecordType, defaultValue: Long): Long {
        // SQLDelight's executeAsOne throws unless the total-size query returns exactly one row;
        // that case, like any other failure, returns defaultValue instead.
        return when (val outcome = runDb(recordType) {
            when (recordType) {
                LogRecordType.PROXY_SPAN_PB -> getProxySpanPbQueries().selectTotalSize().executeAsOne()
                LogRecordType.OBSERVABILITY_DATA -> getObservabilityDataQueries().selectTotalSize().executeAsOne()
                LogRecordType.PROXY_EVENT_PB -> getProxyEventPbQueries().selectTotalSize().executeAsOne()
                LogRecordType.LOG_EVENT -> getLogEventQueries().selectTotalSize().executeAsOne()
            }
        }) {
            is DbOutcome.Success -> outcome.value
            is DbOutcome.Failure -> defaultValue
        }
    }

    override fun insertRecord(logRecord: LogRecord, recordType: LogRecordType) {
        // The outcome is discarded, so a failed insert drops the record without telling the
        // caller, apart from the log line and the monitor report in runDb.
        runDb(recordType) {
            when (recordType) {
                LogRecordType.PROXY_SPAN_PB -> getProxySpanPbQueries().insert(
                    uuid = logRecord.uuid,
                    protobuf_data = logRecord.protobufData,
                    timestamp = logRecord.timestamp,
                    size_bytes = logRecord.sizeBytes,
                )
                LogRecordType.OBSERVABILITY_DATA -> getObservabilityDataQueries().insert(
                    uuid = logRecord.uuid,
                    protobuf_data = logRecord.protobufData,
                    timestamp = logRecord.timestamp,
                    size_bytes = logRecord.sizeBytes,
                )
                LogRecordType.PROXY_EVENT_PB -> getProxyEventPbQueries().insert(
                    uuid = logRecord.uuid,
                    protobuf_data = logRecord.protobufData,
                    timestamp = logRecord.timestamp,
                    size_bytes = logRecord.sizeBytes,
                )
                LogRecordType.LOG_EVENT -> getLogEventQueries().insert(
                    uuid = logRecord.uuid,
                    protobuf_data = logRecord.protobufData,
                    timestamp = logRecord.timestamp,
                    size_bytes = logRecord.sizeBytes,
                )
            }
        }
    }
}
