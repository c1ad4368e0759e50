/*
 * Pairs a session with its pre-processing indicators; @JvmField exposes both as plain fields to
 * Java callers.
 */
package com.lorlatec.context

import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicators
import com.lorlatec.session.Session
import com.lorlatec.util.StringDescriber

data class ProcessingContext(
    @JvmField val session: Session, @JvmField val indicators: PreProcessingIndicators
) {
    override fun toString(): String = StringDescriber.describe(this)
}
