/*
 * Reads the card's directory and takes the first TLV tagged as the data storage directory. If the
 * validator accepts it, the step stores a DataStorageDirectory built from it, its digest and the
 * range reader, then proceeds. An unsuccessful response, a missing tag or content, or a rejected
 * directory resets the session instead.
 */
package com.lorlatec.storagesteps

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.lorlatec.bytes.toTlvList
import com.lorlatec.datastorage.DataStorageDirectory
import com.lorlatec.secure.Validator
import com.s.ed.TransactionSession2

internal class ReadDirectoryStep(val validator: Validator<ByteArray>) : TagStep {

    override fun process(s: TransactionSession2<*>) {
        s.execute(
                {
                    s.sdkConnection().readDirectory()
                },
                { cardResponse ->
                    if (cardResponse.isSuccessful()) {
                        val records = cardResponse.payload().data
                        records.toTlvList().firstOrNull { record -> record.tag == EmvTag.DATA_STORAGE_DIRECTORY.tag() }?.content?.let { directory ->
                            if (validator.isValid(directory)) {
                                s.processingData().apply {
                                    val hash = directoryDigest.digest(directory)
                                    // The digest is passed as sdaContent, so
                                    // DataStorageDirectory.clear wipes it along with the
                                    // directory.
                                    dataStorageDirectory = DataStorageDirectory(directory, hash, rangeReader)
                                }
                                s.proceed()
                            } else {
                                reset(s)
                            }
                        } ?: reset(s)
                    } else {
                        reset(s)
                    }
                })
    }
}
