/*
 * Stores two kinds of protobuf records, proxy spans and observability data, in a SQLDelight
 * database that is opened lazily on first use, and reads back full records or their metadata by
 * type. Every query goes through runDb, which wraps the work in runDbOperation and logs failures.
 * On a corrupt file, runDb closes the driver and deletes the file, so the next access opens a new
 * database. Failed reads return empty lists, and failed inserts fall back to the in-memory
 * repository. The only state is the cached database handle and its driver, which closeDb clears
 * together.
 */
package com.stripe.monitorlogsystem

import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.MonitorRecordType.OBSERVABILITY_DATA
import com.stripe.monitorlogsystem.MonitorRecordType.PROXY_SPAN_PB
import com.stripe.monitorlogsystem.data.MonitorDb
import com.stripe.monitorlogsystem.data.MonitorObservabilityData
import com.stripe.monitorlogsystem.data.MonitorObservabilityDataQueries
import com.stripe.monitorlogsystem.data.MonitorProxySpanPb
import com.stripe.monitorlogsystem.data.MonitorProxySpanPbQueries
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.sqldelight.DbOutcome
import com.stripe.sqldelight.DriverFactory
import com.stripe.sqldelight.RunDbOperation
import com.stripe.sqldelight.throwable
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlDriver

internal class DefaultOnDiskMonitorLogRepository constructor(
    private val driverFactory: DriverFactory,
    private val logWriter: LogWriter,
    private val runDbOperation: RunDbOperation,
    private val inMemoryMonitorLogRepository: InMemoryMonitorLogRepository,
) : OnDiskMonitorLogRepository {
    /**
     * Null until the first getDatabase call and again after closeDb; while it is null, getDatabase
     * calls createDatabase.
     */
    private var _database: MonitorDb? = null
    /**
     * Set by createDatabase and released by closeDb; the driver, not MonitorDb, is what gets
     * closed.
     */
    private var driver: SqlDriver? = null
    private val dbFileName = "monitor_logsystem.db"

    /**
     * Both fields are cleared so that the next getDatabase reopens the file instead of reusing a
     * closed driver.
     */
    private fun closeDb() {
        driver?.close()
        driver = null
        _database = null
    }

    private fun createDatabase(): MonitorDb {
        logWriter.i(TAG, "Creating $dbFileName")
        val createdDriver = driverFactory.createDriver(MonitorDb.Schema, dbFileName)
        driver = createdDriver
        return MonitorDb.invoke(createdDriver)
    }

    /**
     * Issues one delete statement for the chunk; record types other than the two handled here are
     * silently ignored.
     */
    private fun deleteRecordsByUuidsChunk(uuidChunk: List<String>, recordType: MonitorRecordType) {
        when (recordType) {
            PROXY_SPAN_PB -> proxySpanPbQueries.deleteByUuids(uuidChunk)
            OBSERVABILITY_DATA -> observabilityDataQueries.deleteByUuids(uuidChunk)
            else -> {}
        }
    }

    /**
     * Reuses the cached handle, so all queries share one driver until closeDb runs.
     */
    internal fun getDatabase(): MonitorDb {
        return _database ?: createDatabase().also { _database = it }
    }

    /**
     * Resolved through getDatabase on each access, so queries issued after closeDb use the
     * reopened database.
     */
    private val observabilityDataQueries: MonitorObservabilityDataQueries
        get() = getDatabase().monitorObservabilityDataQueries

    private val proxySpanPbQueries: MonitorProxySpanPbQueries
        get() = getDatabase().monitorProxySpanPbQueries

    /**
     * Gets all database records for a given UUID chunk.
     *
     * If a query error occurs, will return an empty list.
     */
    private fun getRecordsByUuidChunk(
        uuidChunk: List<String>,
        recordType: MonitorRecordType
    ): List<MonitorRecord> {
        val db: List<MonitorRecord>? = when (
            val outcome: DbOutcome<List<MonitorRecord>?> = runDb {
                when (recordType) {
                    PROXY_SPAN_PB -> proxySpanPbQueries.selectByUuids(uuidChunk)
                        .executeAsList()
                        .map { proxySpan: MonitorProxySpanPb ->
                            MonitorRecord(
                                proxySpan.uuid,
                                proxySpan.protobuf_data,
                                proxySpan.timestamp,
                                proxySpan.size_bytes
                            )
                        }

                    OBSERVABILITY_DATA -> observabilityDataQueries.selectByUuids(uuidChunk)
                        .executeAsList()
                        .map { observabilityData: MonitorObservabilityData ->
                            MonitorRecord(
                                observabilityData.uuid,
                                observabilityData.protobuf_data,
                                observabilityData.timestamp,
                                observabilityData.size_bytes
                            )
                        }
                }
            }
        ) {
            is DbOutcome.Failure -> null
            is DbOutcome.Success -> outcome.value
        }
        // A failed read and a read with no matching rows both produce an empty list, so callers
        // cannot tell them apart.
        return db ?: listOf()
    }

    /**
     * Returns the outcome unchanged to the caller. Every failure is logged, but only CorruptFile
     * also closes the database and deletes its file. The block receives the database, although the
     * callers here reach it through the query properties instead.
     */
    private fun <T> runDb(block: (MonitorDb) -> T): DbOutcome<T> {
        val outcome = runDbOperation.runOperation { block(getDatabase()) }
        when (outcome) {
            is DbOutcome.Success -> {}
            is DbOutcome.Failure -> {
                val error = outcome.throwable()
                logWriter.e(TAG, "Error while running MonitorDb operation", error)
                when (outcome) {
                    is DbOutcome.Failure.CorruptFile -> {
                        // Closing first means no driver still points at the deleted file, and
                        // getDatabase creates a fresh one on the next call.
                        closeDb()
                        runDbOperation.deleteDatabaseFile(dbFileName)
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
        }
        return outcome
    }

    override fun deleteRecordsByUuids(uuids: List<String>, recordType: MonitorRecordType) {
        // All chunks run inside one runDb call; for example, 2000 UUIDs become chunks of 900, 900
        // and 200. Any failure is only logged and is not reported to the caller.
        runDb { uuids.chunked(900).forEach { deleteRecordsByUuidsChunk(it, recordType) } }
    }

    /**
     * Rows keep the order produced by the timestamp-ordered query; a failed query yields an empty
     * list.
     */
    override fun getAllRecordMetadata(recordType: MonitorRecordType): List<MonitorRecordMetadata> {
        val db: List<MonitorRecordMetadata>? = when (
            val outcome: DbOutcome<List<MonitorRecordMetadata>?> = runDb {
                when (recordType) {
                    PROXY_SPAN_PB -> proxySpanPbQueries
                        .allRecordMetadataOrderedByTimestamp()
                        .executeAsList()
                        .map { metadata ->
                            MonitorRecordMetadata(
                                uuid = metadata.uuid,
                                sizeBytes = metadata.size_bytes,
                                timestamp = metadata.timestamp
                            )
                        }

                    OBSERVABILITY_DATA -> observabilityDataQueries
                        .allRecordMetadataOrderedByTimestamp()
                        .executeAsList()
                        .map { metadata ->
                            MonitorRecordMetadata(
                                uuid = metadata.uuid,
                                sizeBytes = metadata.size_bytes,
                                timestamp = metadata.timestamp
                            )
                        }
                }
            }
        ) {
            is DbOutcome.Failure -> null
            is DbOutcome.Success -> outcome.value
        }
        return db ?: listOf()
    }

    /**
     * Each chunk of 900 UUIDs runs in its own runDb call, and results are appended in chunk order.
     * A failed chunk contributes nothing while the other chunks still return their records.
     */
    override fun getRecords(uuids: List<String>, recordType: MonitorRecordType): List<MonitorRecord> {
        return mutableListOf<MonitorRecord>().apply {
            uuids.chunked(900).forEach { uuidChunk ->
                addAll(getRecordsByUuidChunk(uuidChunk, recordType))
            }
        }
    }

    override fun insertObservabilityData(
        observabilityData: ObservabilityData,
        timestamp: Long
    ) {
        when (
            runDb {
                val encodedBytes = ObservabilityData.ADAPTER.encode(observabilityData)
                // The stored size is the encoded length plus RECORD_METADATA_SIZE; for example, a
                // 340-byte encoding is recorded as 500.
                val sizeBytes = encodedBytes.size + RECORD_METADATA_SIZE
                observabilityDataQueries.insert(
                    uuid = observabilityData.uuid,
                    protobuf_data = encodedBytes,
                    timestamp = timestamp,
                    size_bytes = sizeBytes
                )
            }
        ) {
            is DbOutcome.Success -> {}
            is DbOutcome.Failure -> {
                // Any failed write, including one whose corrupt file was just deleted, keeps the
                // record by storing it in memory instead.
                inMemoryMonitorLogRepository.insertObservabilityData(observabilityData, timestamp)
            }
        }
    }

    override fun insertProxySpanPb(proxySpanPb: ProxySpanPb, timestamp: Long) {
        when (
            runDb {
                val encodedBytes = ProxySpanPb.ADAPTER.encode(proxySpanPb)
                // Uses the same size rule as observability data: encoded length plus
                // RECORD_METADATA_SIZE.
                val sizeBytes = encodedBytes.size + RECORD_METADATA_SIZE
                proxySpanPbQueries.insert(
                    uuid = proxySpanPb.uuid,
                    protobuf_data = encodedBytes,
                    timestamp = timestamp,
                    size_bytes = sizeBytes
                )
            }
        ) {
            is DbOutcome.Success -> {}
            is DbOutcome.Failure -> {
                // On failure the span is kept in memory, as for observability data.
                inMemoryMonitorLogRepository.insertProxySpanPb(proxySpanPb, timestamp)
            }
        }
    }
}
