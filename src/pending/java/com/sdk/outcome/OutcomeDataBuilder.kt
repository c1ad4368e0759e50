/*
 * Assembles EMV outcome data for a transaction from one KernelContext, picking values into TLV
 * lists, a UI request or a data storage update outcome. The fields keep the processing data,
 * transaction data and reader configuration taken from the context at construction, while
 * buildStorageUpdateOutcome reads the context again. buildCardDataTlvs calls
 * buildPaymentAccountReference for its last entry. It also writes a generated cryptogram into the
 * shared processingData when none is stored, so later calls see that value.
 */
package com.sdk.outcome

import com.talrolio.mpos.sdk.cardreader.config.ReaderConfiguration
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.WriteDataStorageUpdate
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.*
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.transaction.TransactionData
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest
import com.talrolio.mpos.sdk.transaction.outcome.external.WriteDataStorageUpdateOutcome
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData

/**
 * Builds the TLV sets, the UI request and the data storage update outcome of a transaction.
 */
class OutcomeDataBuilder(private val connect: com.sdk.kernel.KernelContext) {
    /**
     * Held as one reference, so changes made through it, such as the stored cryptogram, stay
     * visible to every later build call on this builder.
     */
    internal val processingData: ProcessingData = connect.processingData()
    private val transactionData: TransactionData = connect.transactionData
    private val readerConfig: ReaderConfiguration = connect.config

    /**
     * The qualifier is BALANCE only when a balance is known; with no balance, both qualifier and
     * value are null. The status is always CARD_READ_SUCCESSFULLY.
     */
    fun buildUiRequest(identifier: UiRequest.MessageIdentifier): UiRequest {
        val build = processingData.balance
        return UiRequest(identifier, UiRequest.Status.CARD_READ_SUCCESSFULLY,
                valueQualifier = if (build == null) null else UiRequest.ValueQualifier.BALANCE,
                value = build, currencyCode = transactionData.currency.numericCode)
    }

    fun buildCardDataTlvs(): com.sdk.tlv.TlvList {
        with(processingData) {
            // A cryptogram is generated only when none is stored, so repeated calls reuse the
            // first one instead of generating a new one.
            if (applicationCryptogram == null) {
                applicationCryptogram = generateApplicationCryptogram()
            }

            // Record, response and card lookups each fill one entry. The DF name tag appears
            // twice: first as found on the card, then from dedicatedFileName.
            return com.sdk.tlv.TlvList()
                .add(Tlv(APPLICATION_CRYPTOGRAM.tag, applicationCryptogram))
                .add(findResponseTlv(APPLICATION_INTERCHANGE_PROFILE.tag))
                .add(findRecordTlv(APPLICATION_PRIMARY_ACCOUNT_NUMBER_PAN_SEQUENCE_NUMBER.tag))
                .add(findResponseTlv(APPLICATION_TRANSACTION_COUNTER_ATC.tag))
                .add(findRecordTlv(APPLICATION_USAGE_CONTROL.tag))
                .add(findCardTlv(CARDHOLDER_NAME.tag))
                .add(findResponseTlv(CRYPTOGRAM_INFORMATION_DATA.tag))
                .add(findCardTlv(DEDICATED_FILE_DF_NAME.tag))
                .add(Tlv(DEDICATED_FILE_DF_NAME.tag, dedicatedFileName))
                .add(findResponseTlv(ISSUER_APPLICATION_DATA.tag))
                .add(findRecordTlv(TRACK_1_DISCRETIONARY_DATA.tag))
                .add(findRecordTlv(TRACK_2_EQUIVALENT_DATA.tag))
                .add(buildPaymentAccountReference())
        }
    }

    /**
     * Terminal capabilities come first. Then the amounts, the formatted date and the type from
     * transactionData are appended, and finally the terminal country code and terminal type from
     * the configuration.
     */
    fun buildAuthorisationTlvs(): com.sdk.tlv.TlvList {
        return com.sdk.tlv.TlvList()
            .add(Tlv(TERMINAL_CAPABILITIES.tag, readerConfig.terminalConfiguration.capabilities))
            .append(
                com.sdk.tlv.TlvList()
                    .add(Tlv(AMOUNT_AUTHORISED_NUMERIC.tag, transactionData.emvAmountAuthorized))
                    .add(Tlv(AMOUNT_OTHER_NUMERIC.tag, transactionData.emvCashbackAuthorized))
                    .add(Tlv(TRANSACTION_DATE.tag,
                        com.sdk.date.EmvDateFormatter.format(transactionData.transactionDate)))
                    .add(Tlv(TRANSACTION_TYPE.tag, transactionData.type.emvValue)))
            .append(
                com.sdk.tlv.TlvList()
                    .add(Tlv(TERMINAL_COUNTRY_CODE.tag, readerConfig.terminalConfiguration.countryCode))
                    .add(Tlv(TERMINAL_TYPE.tag, readerConfig.terminalConfiguration.terminalType.emvValue)))
    }

    /**
     * The form factor value is null when the select response, its FCI, proprietary template,
     * issuer data or indicator is missing.
     */
    fun buildStatusTlvs(): List<Tlv> {
        return listOf(Tlv(
                TRANSACTION_STATUS_INFORMATION.tag,
                processingData.transactionStatusInformation()),
                Tlv(
                        TERMINAL_VERIFICATION_RESULTS.tag, processingData.terminalVerificationResults()
                ),
                Tlv(
                        FORM_FACTOR_IDENTIFIER.tag,
                        processingData.selectResponse?.fci?.proprietaryTemplate?.issuerData
                                ?.formFactorIndicator?.content))
    }

    /**
     * The card's payment account reference is kept only when its length is exactly 29. A missing
     * tag or any other length, such as 20, gives the tag with a null value.
     */
    fun buildPaymentAccountReference(): Tlv {
        return with(processingData) {
            val tlv = findRecordTlv(PAYMENT_ACCOUNT_REFERENCE.tag)
            if (tlv != null && tlv.length == 29)
                tlv
            else
                Tlv(PAYMENT_ACCOUNT_REFERENCE.tag, null)
        }
    }

    fun buildTerminalTlvs(): com.sdk.tlv.TlvList {
        return com.sdk.tlv.TlvList()
            .add(Tlv(APPLICATION_IDENTIFIER_AID_TERMINAL.tag, processingData.aid))
            .add(Tlv(UNPREDICTABLE_NUMBER.tag, processingData.unpredictableNumber()))
            .add(Tlv(APPLICATION_VERSION_NUMBER_TERMINAL.tag,
                readerConfig.terminalConfiguration.applicationVersionNumber))
    }

    /**
     * Looks up the combination for the transaction type and the selected candidate, then copies it
     * with the candidate's ADF name, or an empty name when no candidate is selected. If no
     * combination matches, the configuration passed on is null.
     */
    fun buildStorageUpdateOutcome(): WriteDataStorageUpdateOutcome {
        val configuration = connect.config
            .getCombination(connect.transactionData.type,
                connect.processingData().applicationSelection.selectedCandidate)
            ?.copy(connect.processingData().applicationSelection.selectedCandidate?.adfName.orEmpty())
        return WriteDataStorageUpdateOutcome(WriteDataStorageUpdate(configuration,
                connect.transactionData,
                connect.processingData()))
    }
}
