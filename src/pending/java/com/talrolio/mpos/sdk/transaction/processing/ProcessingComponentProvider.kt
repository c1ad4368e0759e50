/*
 * Supplies a new ProcessingComponent on every invocation, as a factory function.
 */
package com.talrolio.mpos.sdk.transaction.processing

import com.core.processing.ProcessingComponent

internal object ProcessingComponentProvider : () -> ProcessingComponent {
    override fun invoke() = ProcessingComponent()
}
