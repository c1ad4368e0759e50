/*
 * Holds a length value paired with the number of bytes used to store it.
 */
package com.s.du

data class DataLength(
    val lengthValue: Int = 0,
    val bytesForStorage: Int = 0,
)
