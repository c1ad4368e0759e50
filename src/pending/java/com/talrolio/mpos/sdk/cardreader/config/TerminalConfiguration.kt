/*
 * Holds the settings that describe a terminal, combining its capability bits with identifiers and
 * optional merchant and tax fields.
 */
package com.talrolio.mpos.sdk.cardreader.config

import com.sdk.util.toJson2

data class TerminalConfiguration(
    val countryCode: String,
    val capabilities: TerminalCapabilitiesQualifiers,
    val terminalType: TerminalType,
    val terminalId: String,
    val applicationVersionNumber: String,
    val exceptionFile: List<String> = emptyList(),
    val valueAddedTax1: String? = null,
    val valueAddedTax2: String? = null,
    val merchantCategoryCode: String? = null,
    val merchantNameAndLocation: String? = null
) {
    /**
     * Replaces the data class's default text with the toJson2 output.
     */
    override fun toString() = toJson2()
}
