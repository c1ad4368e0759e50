package com.stripe.monitorlogsystem

import com.stripe.logwriter.LogWriter
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import java.util.UUID

/**
 * DefaultMonitorLogDispatcher is responsible for dispatching monitor logs to the backend.
 * It performs more advanced logic such as pruning logs if needed,
 * processing records, and uploading records to the backend.
 */
class DefaultMonitorLogDispatcher(
    private val logWriter: LogWriter,
    private val uploadProxySpanPb: MonitorLogUploadHandler<ProxySpanPb>,
    private val uploadObservabilityData: MonitorLogUploadHandler<ObservabilityData>,
    private val onDiskMonitorLogRepository: OnDiskMonitorLogRepository,
    private val inMemoryMonitorLogRepository: InMemoryMonitorLogRepository
) : MonitorLogDispatcher {

    /**
     * Prunes the monitor logs if they are greater than 10 MB.
     * This function looks at the total sizes of all logs within the specified monitorLogRepository and deletes the oldest records,
     * until the storage limit is satisfied.
     *
     * Side-effect: Deletes logs from the specified repository.
     */
    private fun pruneRecords(
        monitorLogRepository: MonitorLogRepository,
        records: List<MonitorRecordMetadata>,
        recordType: MonitorRecordType
    ): List<MonitorRecordMetadata> {
        // The sum is accumulated as a Long so large totals do not overflow Int.
        val totalStorageSizeInBytes = records.fold(0L) { sum, record -> sum + record.sizeBytes }

        // Total storage equal to the limit counts as within it.
        if (totalStorageSizeInBytes <= MAX_STORAGE_SIZE_BYTES) {
            logWriter.d(
                TAG,
                "Total size ($totalStorageSizeInBytes bytes) under limit for $recordType in ${monitorLogRepository.storageMedium} repository. No pruning necessary."
            )

            return records
        }

        // This value is always positive here, because the total exceeds MAX_STORAGE_SIZE_BYTES.
        var excessStorageSizeInBytes = totalStorageSizeInBytes - MAX_STORAGE_SIZE_BYTES
        logWriter.w(
            TAG,
            "Storage exceeds limit by $excessStorageSizeInBytes bytes. Pruning oldest $recordType records in ${monitorLogRepository.storageMedium} repository."
        )

        val recordUuidsToDelete = mutableListOf<UUID>()
        for (record in records) {
            // Deletion starts at the front of the list and stops once the running excess reaches
            // zero or below, so only the leading records are removed. Removing the final record
            // can overshoot the limit. Example: 10 MB + 300 bytes held as 200-byte records removes
            // two records and frees 400 bytes.
            if (excessStorageSizeInBytes <= 0) {
                break
            }

            recordUuidsToDelete.add(record.uuid)
            excessStorageSizeInBytes -= record.sizeBytes
        }

        if (recordUuidsToDelete.isNotEmpty()) {
            logWriter.i(TAG, "Deleting ${recordUuidsToDelete.size} $recordType records from ${monitorLogRepository.storageMedium} repository for pruning.")
            monitorLogRepository.deleteRecordsByUuids(recordUuidsToDelete, recordType)
            logWriter.i(
                TAG,
                "Pruned ${recordUuidsToDelete.size} $recordType records from ${monitorLogRepository.storageMedium} repository."
            )
        }

        // Lookups against a hash set keep the filter linear in the number of records; an empty set
        // returns every record unchanged.
        val recordsToDeleteSet = recordUuidsToDelete.toHashSet()

        // The surviving records keep the order they had in the input list.
        return records.filter { !recordsToDeleteSet.contains(it.uuid) }
    }

    /**
     * Selects records for upload based on the upload size cap.
     */
    private fun selectRecordsToUpload(
        monitorLogRepository: MonitorLogRepository,
        records: List<MonitorRecordMetadata>,
        recordType: MonitorRecordType
    ): List<MonitorRecord> {
        val batchRecordMetadata = mutableListOf<MonitorRecordMetadata>()
        var currentSize = 0L

        for (record in records) {
            // A record larger than 1 MB on its own is skipped and stays in place until pruning
            // removes it. Otherwise a record that would push the batch past 1 MB ends selection
            // even if smaller records follow.
            if (record.sizeBytes > MAX_UPLOAD_SIZE_BYTES) {
                continue
            }
            if (currentSize + record.sizeBytes > MAX_UPLOAD_SIZE_BYTES) {
                logWriter.d(
                    TAG,
                    "Reached upload size limit for $recordType (1 MB) in ${monitorLogRepository.storageMedium} repository."
                )
                break
            }
            batchRecordMetadata.add(record)
            currentSize += record.sizeBytes
        }

        // This empty result occurs when every record is larger than MAX_UPLOAD_SIZE_BYTES.
        // Such records stay in place until pruning removes them.
        if (batchRecordMetadata.isEmpty()) {
            logWriter.d(
                TAG,
                "No records fit within size limits for $recordType in ${monitorLogRepository.storageMedium} repository."
            )

            return emptyList()
        }

        val recordUuidsToUpload = batchRecordMetadata.map { it.uuid }

        logWriter.d(
            TAG,
            "Selected ${recordUuidsToUpload.size} $recordType records from ${monitorLogRepository.storageMedium} repository to upload."
        )

        // The full records are loaded only for the selected UUIDs, which keeps the payload held in
        // memory near 1 MB.
        return monitorLogRepository.getRecords(recordUuidsToUpload, recordType)
    }

    /**
     * Uploads a list of monitor records (all of the SAME type).
     * Handles the success/failure of the upload, including deleting successfully uploaded records.
     *
     * Side-effect: May delete logs from either the in-memory or on-disk repository on a successful upload.
     */
    private suspend fun uploadRecords(
        monitorLogRepository: MonitorLogRepository,
        recordsToUpload: List<MonitorRecord>,
        recordType: MonitorRecordType
    ) {
        val uploadHandler = when (recordType) {
            MonitorRecordType.PROXY_SPAN_PB -> uploadProxySpanPb
            MonitorRecordType.OBSERVABILITY_DATA -> uploadObservabilityData
        }

        // The handler is a wildcard over the two payload types, so the cast lets the list be
        // passed to it. The when over recordType must pick the handler that matches the records.
        @Suppress("UNCHECKED_CAST")
        when (uploadHandler.uploadData(recordsToUpload as List<MonitorRecord>)) {
            MonitorLogUploadResult.SUCCESS -> {
                val uploadedRecordUuids = recordsToUpload.map { it.uuid }
                logWriter.i(
                    TAG,
                    "$recordType upload successful from ${monitorLogRepository.storageMedium} repository. Deleting ${uploadedRecordUuids.size} records."
                )
                // Only the UUIDs of the records actually sent are deleted. Records that were left
                // out of the batch wait in the repository for a later call.
                monitorLogRepository.deleteRecordsByUuids(uploadedRecordUuids, recordType)
                logWriter.i(
                    TAG,
                    "Deleted ${uploadedRecordUuids.size} $recordType records from ${monitorLogRepository.storageMedium} repository after successful upload."
                )
            }
            MonitorLogUploadResult.FAILURE -> {
                // Failed records are left in the repository for the next upload attempt.
                logWriter.e(
                    TAG,
                    "$recordType upload failed from ${monitorLogRepository.storageMedium} repository (ApplicationError/RpcError)."
                )
            }
            else -> {}
        }
    }

    private suspend fun processRecords(
        monitorLogRepository: MonitorLogRepository,
        recordType: MonitorRecordType
    ) {
        val allRecordMetadata = monitorLogRepository.getAllRecordMetadata(recordType)
        if (allRecordMetadata.isEmpty()) {
            logWriter.d(TAG, "No $recordType records found in ${monitorLogRepository.storageMedium} repository; nothing to process.")
            return
        }

        logWriter.d(
            TAG,
            "Retrieved ${allRecordMetadata.size} $recordType records from ${monitorLogRepository.storageMedium} repository for processing."
        )

        // Pruning runs before selection, so storage is capped even when the upload later fails.
        val prunedRecordMetadata = pruneRecords(
            monitorLogRepository,
            allRecordMetadata,
            recordType
        )

        if (prunedRecordMetadata.isEmpty()) {
            logWriter.d(TAG, "No $recordType records to upload from ${monitorLogRepository.storageMedium} repository.")
            return
        }

        val batchRecords = selectRecordsToUpload(
            monitorLogRepository,
            prunedRecordMetadata,
            recordType
        )

        if (batchRecords.isEmpty()) {
            logWriter.d(TAG, "No $recordType records from ${monitorLogRepository.storageMedium} repository suitable for upload.")
            return
        }

        uploadRecords(monitorLogRepository, batchRecords, recordType)
    }

    /**
     * Each call uploads at most one batch for each repository and record type, in the order below.
     * Each step runs only after the previous suspend call returns.
     */
    override suspend fun pruneAndUploadLogs() {
        processRecords(inMemoryMonitorLogRepository, MonitorRecordType.OBSERVABILITY_DATA) // In-Memory Observability First
        processRecords(inMemoryMonitorLogRepository, MonitorRecordType.PROXY_SPAN_PB) // In-Memory ProxyspanPB Second
        processRecords(onDiskMonitorLogRepository, MonitorRecordType.OBSERVABILITY_DATA) // On-Disk Observability Third
        processRecords(onDiskMonitorLogRepository, MonitorRecordType.PROXY_SPAN_PB) // On-Disk ProxyspanPB Fourth
    }

    companion object {
        private val TAG = DefaultMonitorLogDispatcher::class.simpleName.toString()

        /**
         * Each upload batch holds at most 1,048,576 bytes.
         */
        private const val MAX_UPLOAD_SIZE_BYTES = 1024 * 1024 // 1 MB
        /**
         * Each record type in each repository may hold at most 10,485,760 bytes.
         */
        private const val MAX_STORAGE_SIZE_BYTES = 10 * 1024 * 1024 // 10 MB
    }
}
