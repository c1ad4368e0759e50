package com.stripe.core.bbpos.hardware.emv

import com.stripe.hardware.emv.MaskedPanExtractor
import com.stripe.hardware.emv.TlvMap

/** Extract BIN and last four from the given [TlvMap] in the case of BBPOS reader. */
object BbposMaskedPanExtractor : MaskedPanExtractor {
    override fun getFirstSix(tlvMap: TlvMap): String? {
        // Tag C4 holds the masked PAN; a missing tag yields null.
        val maskedPan = tlvMap["C4"]
        // No unmasking is done here, so the first six characters are taken as they stand.
        val firstSix = maskedPan?.take(6)
        // Expect exactly 6 digits
        return if (firstSix?.length == 6) firstSix else null
    }

    override fun getLastFour(tlvMap: TlvMap): String? {
        val maskedPan = tlvMap["C4"]
        // Removing the mask characters before taking the last four keeps a trailing mask from
        // being returned; fewer than four digits left gives null.
        val lastFour =
            maskedPan
                // BBPOS masks with "F" characters
                ?.replace("F", "")
                ?.takeLast(4)

        // Expect exactly 4 digits
        return if (lastFour?.length == 4) lastFour else null
    }
}
