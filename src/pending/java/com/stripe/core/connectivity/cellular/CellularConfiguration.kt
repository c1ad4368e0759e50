/*
 * Holds the identifiers and network details of a cellular connection, plus optional parsed cell
 * info; the companion builds a placeholder instance used when no real reading is available.
 */
package com.stripe.core.connectivity.cellular

data class CellularConfiguration(
    val iccid: String,
    val imei: String,
    val imsi: String,
    val meid: String,
    val carrierId: Int,
    val carrierName: String,
    val networkType: String,
    val networkOperator: String,
    val simOperator: String,
    val subscriberId: String,
    val parsedCellInfo: ParsedCellInfo?
) {
    companion object {
        /**
         * Every text field is empty except networkType, which is "None"; carrierId is 0 and
         * parsedCellInfo is null.
         */
        fun createEmptyCellularConfiguration(): CellularConfiguration {
            return CellularConfiguration(
                iccid = "",
                imei = "",
                imsi = "",
                meid = "",
                carrierId = 0,
                carrierName = "",
                networkType = "None",
                networkOperator = "",
                simOperator = "",
                subscriberId = "",
                parsedCellInfo = null
            )
        }
    }
}
