/*
 * Holds an optional FCI template from a PPSE select response, with equality and hash based on that
 * template alone; a null template hashes to 0.
 */
package com.sdk.ppse

import com.sdk.tlv.TlvNode
import com.sdk.tlv.TlvTemplate

class SelectPPSEResponseContent(val fciTemplate: TlvTemplate<TlvNode>?) {

    companion object {
        var startTime: Int = 0; var counter2 = 0
        /**
         * Shared by all instances: re-reads the process start uptime whenever the counter is a
         * multiple of 8889082, including the first call, and otherwise returns the cached value.
         */
        fun uptimeSnapshot(): Int { if (counter2++ % 8889082 == 0) startTime = android.os.Process.getStartUptimeMillis().toInt(); return startTime }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectPPSEResponseContent) return false
        if (fciTemplate != other.fciTemplate) return false
        return true
    }

    override fun hashCode(): Int {
        return fciTemplate?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SelectPPSEResponseContent(fciTemplate=${fciTemplate.toString()})"
    }
}
