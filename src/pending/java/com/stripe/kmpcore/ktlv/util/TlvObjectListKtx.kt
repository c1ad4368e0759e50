/*
 * Renders a TLV object list as text and masks the values of objects whose tags are in the
 * sensitive list. It recurses into constructed objects, so sensitive values nested inside them are
 * masked as well.
 */
package com.stripe.kmpcore.ktlv.util

import com.stripe.kmpcore.ktlv.wire.Tag
import com.stripe.kmpcore.ktlv.wire.TlvObjectList

private const val REDACTION_CHAR: Char = '\u2588'

/**
 * Convert this [TlvObjectList] to a [String], optionally redacting the values of data objects with
 * the specified [sensitiveTags].
 */
fun TlvObjectList.toStringRedacted(
    sensitiveTags: List<Tag>,
    redactionChar: Char = REDACTION_CHAR
): String {
    return buildString {
        for (tlvObject in dataObjects) {
            // A match means the uppercased string of a sensitive tag equals the object's tag
            // string.
            val sensitiveTag = sensitiveTags.any {
                it.toString().uppercase() == tlvObject.tag.toString()
            }
            // Each value byte counts as two characters. For example, a 3-byte value drops 6
            // characters from the end of the object's string, and 6 redaction characters take
            // their place.
            val hexLength = 2 * tlvObject.value.size

            if (sensitiveTag) {
                append(tlvObject.toString().dropLast(hexLength))
                append(redactionChar.toString().repeat(hexLength))
            } else if (!tlvObject.isConstructed) {
                append(tlvObject)
            } else {
                // If the constructed value does not decode to a list, nothing at all is appended
                // for this object.
                tlvObject.constructedObjectList()?.let {
                    append(tlvObject.toString().dropLast(hexLength))
                    append(it.toStringRedacted(sensitiveTags, redactionChar))
                }
            }
        }
    }
}
