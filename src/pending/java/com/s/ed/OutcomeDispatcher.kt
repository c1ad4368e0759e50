/*
 * Builds the final outcomes of a card transaction and hands each one to a TransactionListener. The
 * outcomes are approved, declined, online request, end application, try again and try another
 * interface. Most builders collect a UI request, a data record assembled from OutcomeHelper tag
 * groups, discretionary data and a data-storage update, then wrap them in a TransactionOutcome and
 * send it through dispatch. Decision methods such as resolveAuthorization, retryOrEndApplication
 * and the tryAnotherInterface variants only pick which builder runs, reading the session's
 * processing data. dispatch silently drops an outcome once the SessionContext reports finished, so
 * every outcome from this class passes the same gate.
 */
package com.s.ed

import com.talrolio.mpos.sdk.transaction.outcome.AlternateInterface
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeType
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome
import com.talrolio.mpos.sdk.transaction.outcome.TryAgainOutcomeType
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest
import com.s.context.SessionContext
import com.s.ee.TransactionListener
import com.s.record.DataRecordBuilder

/**
 * The private constructor accepts any OutcomeHelper, while the public one builds the helper from
 * the same engine, so the helper and the dispatcher then read one session.
 */
class OutcomeDispatcher private constructor(
    private val engine: SessionContext,
    private val listener: TransactionListener,
    private val helper: OutcomeHelper
) : OutcomeReporter {

    constructor(
        engine: SessionContext,
        listener: TransactionListener
    ) : this(engine, listener, OutcomeHelper(engine))

    /**
     * Every builder here ends in this call, so an outcome produced after the session is finished,
     * for example by a late background callback, never reaches the listener.
     */
    private fun dispatch(outcome: TransactionOutcome) {
        if (engine.isFinished()) return
        listener.onOutcome(outcome)
    }

    override fun endApplication(state: Int, identifier: UiRequest.MessageIdentifier?, isBypassPin: Boolean) {
        // The state is read through StatusMappings.byState at index state minus one, and state 0
        // skips the lookup so no status is given. For example, state 3 reads byState[2], and a
        // value of 2 there gives READY_TO_READ. Any mapped value other than 1, 2 or 3 gives no
        // status.
        val status = if (state != 0) {
            when (StatusMappings.byState[state - 1]) {
                1 -> UiRequest.Status.NOT_READY
                2 -> UiRequest.Status.READY_TO_READ
                3 -> UiRequest.Status.PROCESSING_ERROR
                else -> null
            }
        } else {
            null
        }
        val request = UiRequest(identifier, status)
        // With isBypassPin the record starts from the helper's accumulated data record; otherwise
        // it carries only the common tags.
        val dataRecord = (if (isBypassPin) helper.dataRecord().addTags(helper.commonTags())
            else DataRecordBuilder().addTags(helper.commonTags())).build()
        // Discretionary data is attached only when state differs from SdkConstants.PRIMARY, so the
        // default end-application call sends none.
        val discretionaryData = if (state != SdkConstants.PRIMARY) helper.context.C() else null
        val storageUpdate = helper.writeDataStorageOutcome()
        dispatch(
            TransactionOutcome(
                OutcomeType.END_APPLICATION,
                OutcomeParameters(
                    uiRequestOnOutcome = request,
                    dataRecord = dataRecord,
                    discretionaryData = discretionaryData,
                    writeDataStorageUpdateOutcome = storageUpdate
                )
            )
        )
    }

    /**
     * Declines only when hasSupportedMode reports that neither isEmvCcSupported nor
     * isMsModeSupported holds.
     */
    override fun tryAnotherInterfaceOrDecline() {
        if (hasSupportedMode()) tryAnotherInterface()
        else decline()
    }

    override fun decline() {
        val request = helper.uiRequest(UiRequest.MessageIdentifier.NOT_AUTHORISED)
        // A decline record is the accumulated record plus the decline tags plus the common tags,
        // added in that order.
        val dataRecord = helper.dataRecord().put(helper.declineTags()).addTags(helper.commonTags()).build()
        val storageUpdate = helper.writeDataStorageOutcome()
        val discretionaryData = helper.context.C()
        dispatch(
            TransactionOutcome(
                OutcomeType.DECLINED,
                OutcomeParameters(
                    uiRequestOnOutcome = request,
                    dataRecord = dataRecord,
                    discretionaryData = discretionaryData,
                    writeDataStorageUpdateOutcome = storageUpdate
                )
            )
        )
    }

    override fun requestOnline() {
        // When helper.context.f is null the method is null, and the outcome then carries no
        // cardholder verification method.
        val method = helper.context.f?.cardholderVerificationMethod
        val request = helper.uiRequest(UiRequest.MessageIdentifier.AUTHORISING_PLEASE_WAIT)
        // approve builds the same record as this method: the accumulated record, the authorization
        // tags, the CVM tags and the common tags. The two differ only in outcome type and message.
        val dataRecord = DataRecordBuilder().add(helper.dataRecord()).add(helper.authorizationTags())
            .add(helper.cvmTags()).addTags(helper.commonTags()).build()
        val storageUpdate = helper.writeDataStorageOutcome()
        val discretionaryData = helper.context.C()
        dispatch(
            TransactionOutcome(
                OutcomeType.ONLINE_REQUEST,
                OutcomeParameters(
                    cardholderVerificationMethod = method,
                    uiRequestOnOutcome = request,
                    dataRecord = dataRecord,
                    discretionaryData = discretionaryData,
                    writeDataStorageUpdateOutcome = storageUpdate
                )
            )
        )
    }

    override fun approve() {
        val method = helper.context.f?.cardholderVerificationMethod
        val request = helper.uiRequest(UiRequest.MessageIdentifier.APPROVED)
        val dataRecord = DataRecordBuilder().add(helper.dataRecord()).add(helper.authorizationTags())
            .add(helper.cvmTags()).addTags(helper.commonTags()).build()
        val storageUpdate = helper.writeDataStorageOutcome()
        val discretionaryData = helper.context.C()
        dispatch(
            TransactionOutcome(
                OutcomeType.APPROVED,
                OutcomeParameters(
                    cardholderVerificationMethod = method,
                    uiRequestOnOutcome = request,
                    dataRecord = dataRecord,
                    discretionaryData = discretionaryData,
                    writeDataStorageUpdateOutcome = storageUpdate
                )
            )
        )
    }

    /**
     * Branches are tried in order. A true result from h.c?.h() goes straight to
     * tryAnotherInterfaceOrDecline, and a null c counts as false. Next, an offline-only reader
     * either falls back or declines, depending on isFallbackAllowed. Only otherwise is an online
     * request sent.
     */
    override fun resolveAuthorization() {
        when {
            engine.processingData().h.c?.h() == true -> tryAnotherInterfaceOrDecline()

            engine.processingData().t().isReaderOfflineOnly() -> engine.processingData().r().run {
                when {
                    isFallbackAllowed() -> tryAnotherInterfaceOrDecline()
                    else -> decline()
                }
            }

            else -> requestOnline()
        }
    }

    override fun retryOrEndApplication() {
        // A ready session gets a TEARING_RECOVERY try-again; otherwise the application ends with
        // PRIMARY and asks for another card.
        if (engine.isReady()) {
            tryAgain(TryAgainOutcomeType.TEARING_RECOVERY)
        } else {
            endApplication(
                SdkConstants.PRIMARY,
                UiRequest.MessageIdentifier.INSERT_SWIPE_OR_TRY_ANOTHER_CARD
            )
        }
    }

    override fun tryAnotherInterfaceOrEnd() {
        // Like tryAnotherInterfaceOrDecline, but it ends the application with PRIMARY instead of
        // declining.
        if (hasSupportedMode()) tryAnotherInterface()
        else {
            endApplication(SdkConstants.PRIMARY)
        }
    }

    private fun hasSupportedMode(): Boolean {
        // Null qualifiers count as supported, so a session without qualifier data always moves to
        // another interface instead of declining or ending.
        val qualifiers = engine.processingData().u().g()
        return qualifiers?.let {
            it.isEmvCcSupported() || it.isMsModeSupported()
        } ?: true
    }

    private fun tryAnotherInterface() {
        // The prompt is fixed: insert or swipe, with READY_TO_READ status. The record holds only
        // the common tags, and contact chip or magnetic stripe is the preferred interface.
        val request = UiRequest(
            UiRequest.MessageIdentifier.PLEASE_INSERT_OR_SWIPE_CARD,
            UiRequest.Status.READY_TO_READ
        )
        val dataRecord = DataRecordBuilder().addTags(helper.commonTags()).build()
        val alternateInterface = AlternateInterface.CONTACT_CHIP_OR_MAG_STRIPE
        val storageUpdate = helper.writeDataStorageOutcome()
        val discretionaryData = helper.context.C()
        dispatch(
            TransactionOutcome(
                OutcomeType.TRY_ANOTHER_INTERFACE,
                OutcomeParameters(
                    uiRequestOnOutcome = request,
                    dataRecord = dataRecord,
                    discretionaryData = discretionaryData,
                    alternateInterfacePreference = alternateInterface,
                    writeDataStorageUpdateOutcome = storageUpdate
                )
            )
        )
    }

    override fun tryAgain(type: TryAgainOutcomeType) {
        // The parameters come entirely from the type, so no data record, discretionary data or
        // storage update is built for a try-again.
        dispatch(TransactionOutcome(OutcomeType.TRY_AGAIN, type.outcomeParameters()))
    }

    companion object {
        /**
         * Holds the last sampled free-memory value, which is returned unchanged between refreshes.
         */
        @JvmField
        var localScopeIndex: Int = 0
        @JvmField
        var callCount: Int = 0

        // Refreshes the cached free-memory reading once every 5917028 calls.
        @JvmStatic
        fun sampleFreeMemory(): Int {
            // callCount++ yields the old value, so the first call (0) samples. Calls 2 to 5917028
            // return the cache, and call 5917029 (old value 5917028) samples again.
            if ((callCount++) % 5917028 != 0) return localScopeIndex
            // The Long reading is narrowed to Int, so a value above Int.MAX_VALUE keeps only its
            // low 32 bits.
            localScopeIndex = Runtime.getRuntime().freeMemory().toInt()
            return localScopeIndex
        }
    }
}
