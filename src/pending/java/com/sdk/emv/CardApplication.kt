/*
 * Holds a card application's label and priority TLVs as a value that can be wiped through Cleared
 * and that compares and hashes by both fields.
 */
package com.sdk.emv

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.common.Cleared

internal class CardApplication(
    val applicationLabel: Tlv,
    val applicationPriority: Tlv
): Cleared {
    override fun clear() {
        applicationLabel.clear()
        applicationPriority.clear()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class must match rather than an is-check, so an instance of a subclass never
        // equals a CardApplication.
        if (javaClass != other?.javaClass) return false

        other as CardApplication

        if (applicationLabel != other.applicationLabel) return false
        if (applicationPriority != other.applicationPriority) return false

        return true
    }

    override fun hashCode(): Int {
        var result = applicationLabel.hashCode()
        // Combines both field hashes with the 31 multiplier over the same two fields that equals
        // compares, so equal objects hash alike.
        result = 31 * result + applicationPriority.hashCode()
        return result
    }

    override fun toString(): String {
        return "CardApplication(applicationLabel=$applicationLabel, applicationPriority=$applicationPriority)"
    }
}
