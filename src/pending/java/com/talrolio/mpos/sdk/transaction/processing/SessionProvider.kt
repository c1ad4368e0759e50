/*
 * Supplies a new Session on every invocation, as a factory function.
 */
package com.talrolio.mpos.sdk.transaction.processing

import com.core.session.Session

internal object SessionProvider : () -> Session {
    override fun invoke() = Session()
}
