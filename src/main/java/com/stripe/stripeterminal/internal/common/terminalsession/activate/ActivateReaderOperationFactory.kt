package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalRunnable

/** Builds the operation that activates a connected reader later, once online. */
internal interface ActivateReaderOperationFactory {
    fun createActivateReaderOp(reader: Reader, config: ConnectionConfiguration): TerminalRunnable
}
