/*
 * Supplies a new FormFactorIdentifier on every invocation, as a plain factory function.
 */
package com.talrolio.mpos.sdk.transaction.processing

import com.talrolio.mpos.sdk.cardreader.config.FormFactorIdentifier

internal object FormFactorIdentifierProvider : () -> FormFactorIdentifier {
    override fun invoke() = FormFactorIdentifier()
}
