package com.stripe.core.bbpos.mappers

import com.stripe.bbpos.sdk.ManualPanEntryOption
import java.util.Locale

/**
 * Hex form of the bitmap with every supported option on; convertToHexString with every flag true
 * must produce this value.
 */
internal const val ALL_MAN_PAN_ENTRY_OPTIONS_ON = "37"

/**
 * Return the hex representation of the manual pan entry bitmap following this format. 2 bits
 * reserved, 1 bit Control for Expiry Date, 1 bit Show Expiry Date in Clear Text, 1 bit Show the
 * First 6 digits in clear text, 1 bit Show Last 4 digits in clear text, 1 bit Optional CVV, 1 bit
 * Required Cardholder name, 1 bit Required Expiry Date, 1 bit Prompt for Card Number
 */
@Suppress("MagicNumber")
internal fun ManualPanEntryOption.convertToHexString(): String {
  // Maps each flag to one binary digit so the flags can be joined into a bit string.
  fun Boolean.toChar(): Char = if (this) '1' else '0'

  // The six flags form a binary string read most significant bit first, then rendered as uppercase
  // hex; for example all flags set except the zero bit gives "110111", which is 55 decimal and
  // "37" hex, matching ALL_MAN_PAN_ENTRY_OPTIONS_ON.
  return Integer.toString(
      Integer.parseInt(
        // Reserved 1 bit for Show Expiry Date in Clear Text, 1 bit for Show the First 6 digits in
        // clear text and TMP implement 1 bit as Show Last 4 digits in clear text
        "${showExpiryDateInClearText.toChar()}" +
            "${showPanFirstSixDigitsInClearText.toChar()}" +
            // mark 3rd bit as zero due to javadoc of SDK marked as Show Last 4 digits in clear text
            "0" +
            // Mobile sdk native don't support Optional CVV, Cardholder name
            "${requireCvv.toChar()}" +
            "${requireExpiryDate.toChar()}" +
            "${requirePan.toChar()}",
        2 /* Binary */
      ),
      16 /* Hex */
    )
    .uppercase(Locale.ROOT)
}
