/*
 * Pairs optional raw bytes with their length; toString prints the array's contents rather than its
 * reference.
 */
package com.s.du

data class DataRegion(
    val dataBytes: ByteArray? = null,
    val dataLength: DataLength = DataLength(),
)

{
    override fun toString(): String {
        return "DataRegion(dataBytes=${dataBytes?.contentToString()}, dataLength=$dataLength)"
    }
}
