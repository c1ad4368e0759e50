/*
 * Reads the card records for directory entries whose container IDs the step input supports. An
 * empty directory proceeds at once. Otherwise each match is read inside s.execute and stored as
 * ContainerContent, a failed read throws ReadRecordException, and the later callbacks proceed or
 * reset.
 */
package com.lorlatec.storagesteps

import com.talrolio.mpos.sdk.cardreader.kernel.flow.readdatastorage.storage.ContainerContent
import com.lorlatec.datastorage.ReadDataStorageData
import com.lorlatec.errors.ReadRecordException
import com.s.ed.TransactionSession2
import com.s.dt.BcdCodec
import com.lorlatec.util.toUnsignedInt

internal class ReadContainersStep : TagStep {

    override fun process(s: TransactionSession2<*>) {
        s.processingData().storageDirectory().entries().let { containerIds ->
            containerIds.size
            val supportedContainers = (s.input() as ReadDataStorageData).supportedContainerIds
            if (containerIds.isEmpty()) {
                s.proceed()
            } else {
                val sfi = s.processingData().counters().callCounter
                s.execute({
                    for (containerId in s.processingData().storageDirectory().entries()) {
                        // Matching is by byte content, not by array identity.
                        val isSupportedContainer = (s.input() as ReadDataStorageData).supportedContainerIds.ids.any { container -> containerId.containerId() contentEquals container.bytes }
                        if (isSupportedContainer) {
                            // Unsigned conversion keeps record numbers above 127 positive, so byte
                            // 0x81 gives 129.
                            val recordNumber = containerId.recordNumber().toUnsignedInt()
                            // P2 holds the SFI in its upper five bits and 100 in the low three, so
                            // P1 is a record number. For example, SFI 2 gives 16 + 4 = 20.
                            val p2 = (sfi shl 3) + 4
                            val response = s.sdkConnection().readRecord(recordNumber, p2)
                            if (response.isSuccessful()) {
                                s.processingData().addContainerContent(ContainerContent(containerId.containerId(), response.body().toByteArray()))
                            } else {
                                throw ReadRecordException("Failed to retrieve Data container ContainerId:${BcdCodec.toHex(containerId.containerId())} SFI: $sfi")
                            }
                        }
                    }
                }, {
                    s.proceed()
                }) {
                    reset(s)
                }
            }
        }
    }
}
