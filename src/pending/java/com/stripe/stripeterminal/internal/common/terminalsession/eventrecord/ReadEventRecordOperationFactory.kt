/*
 * Declares a factory that produces ReadEventRecordOperation instances for callers.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.eventrecord

internal interface ReadEventRecordOperationFactory {
    fun createReadEventRecordOperation(): ReadEventRecordOperation
}
