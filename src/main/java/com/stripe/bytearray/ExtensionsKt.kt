/*
 * Uppercase ASCII hex digits that toHexStringAsByteArray indexes by nibble value 0..15.
 */
@file:JvmName("ExtensionsKt")

package com.stripe.bytearray

internal val hexCharMapping = listOf<Byte>(
    0x30, // '0'
    0x31, // '1'
    0x32, // '2'
    0x33, // '3'
    0x34, // '4'
    0x35, // '5'
    0x36, // '6'
    0x37, // '7'
    0x38, // '8'
    0x39, // '9'
    0x41, // 'A'
    0x42, // 'B'
    0x43, // 'C'
    0x44, // 'D'
    0x45, // 'E'
    0x46 // 'F'
)
