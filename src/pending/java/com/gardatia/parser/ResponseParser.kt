/*
 * Base parser with an optional child parser: parseChild yields null without one, and findTlv
 * returns the first matching tag or a new tag-only Tlv.
 */
package com.gardatia.parser

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

abstract class ResponseParser<Result, ChildResult>(
    private val childParser: Parser<ChildResult>?
) : Parser<Result> {

    constructor() : this(null)

    fun parseChild(bytes: ByteArray): ChildResult? {
        return childParser?.parse(bytes)
    }

    companion object {
        @JvmStatic
        fun findTlv(tlvs: List<Tlv>, tag: String): Tlv =
            tlvs.firstOrNull { it.tag == tag } ?: Tlv(tag)
    }
}
