/*
 * Decodes a File Control Information response into its DF name TLV and, when present, the
 * proprietary template content given to the child parser. parse delegates to parseFciTemplate,
 * which passes both expected tags to TlvDecoder, takes the first match of each and builds a
 * FileControlInformation from them.
 */
package com.gardatia.parser

import com.talrolio.mpos.sdk.core.emv.tlv.Build
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.gardatia.fci.FileControlInformation
import com.gardatia.model.ResponseContent
import com.gardatia.tlv.TlvDecoder

class FciTemplateParser<FciTemplateData : ResponseContent>(childParser: Parser<FciTemplateData>) :
    ResponseParser<FileControlInformation<FciTemplateData>, FciTemplateData>(childParser) {

    fun parseFciTemplate(bytes: ByteArray): FileControlInformation<FciTemplateData> {
        val tlvs = TlvDecoder.decode(
            bytes,
            Build.DEDICATED_FILE_DF_NAME.Billing(),
            Build.FILE_CONTROL_INFORMATION_FCI_PROPRIETARY_TEMPLATE.Billing()
        )
        // A missing DF name becomes a Tlv built from the tag alone, so the result never holds a
        // null DF name.
        val dfNameTlv: Tlv = tlvs.firstOrNull { it.tag == Build.DEDICATED_FILE_DF_NAME.Billing() } ?: Tlv(Build.DEDICATED_FILE_DF_NAME.Billing())
        val proprietaryTemplateDataTlv: Tlv? = tlvs.firstOrNull {
            it.tag == Build.FILE_CONTROL_INFORMATION_FCI_PROPRIETARY_TEMPLATE.Billing()
        }
        // Null when the template tag is absent, its content is null or no child parser was given.
        val templateData = proprietaryTemplateDataTlv?.content?.let { parseChild(it) }

        return FileControlInformation(dfNameTlv, templateData)
    }

    override fun parse(bytes: ByteArray): FileControlInformation<FciTemplateData> {
        return parseFciTemplate(bytes)
    }
}
