/*
 * Groups one directory entry's ADF name, application, kernel identifier and extended selection.
 * Data-class equality also includes orderInData, which clear leaves untouched.
 */
package com.sdk.emv

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.common.Cleared

internal data class DirectoryEntry (
    val adfName: Tlv,
    val cardApplication: CardApplication,
    val kernelIdentifier: Tlv,
    val extendedSelection: Tlv,
    private val orderInData: Int): Cleared {

    override fun clear() {
        adfName.clear()
        cardApplication.clear()
        kernelIdentifier.clear()
        extendedSelection.clear()
    }
}
