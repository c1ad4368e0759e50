/*
 * Adapts the background activator to the ReaderActivator interface by building an internet
 * connection configuration from the IP reader activation callback and true.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.ReaderActivator

internal class DefaultIpReaderActivator constructor(
    private val backgroundReaderActivator: BackgroundReaderActivator
) : ReaderActivator {
    override suspend fun activateReader(reader: Reader) {
        // The attempt's result is neither returned nor inspected, so unless the call throws, this
        // method ends the same way for every outcome.
        backgroundReaderActivator.activateInBackground(
            reader,
            ConnectionConfiguration.InternetConnectionConfiguration(
                ipReaderActivationCallback(),
                true
            )
        )
    }
}
