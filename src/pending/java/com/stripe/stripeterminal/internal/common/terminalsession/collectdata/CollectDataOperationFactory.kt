/*
 * Declares a factory that builds a CollectDataOperation from only a configuration and a callback,
 * so callers never supply the operation's other dependencies.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.collectdata

import com.stripe.stripeterminal.external.callable.CollectedDataCallback
import com.stripe.stripeterminal.external.models.CollectDataConfiguration

internal interface CollectDataOperationFactory {
    fun collectDataOperation(
        configuration: CollectDataConfiguration,
        callback: CollectedDataCallback
    ): CollectDataOperation
}
