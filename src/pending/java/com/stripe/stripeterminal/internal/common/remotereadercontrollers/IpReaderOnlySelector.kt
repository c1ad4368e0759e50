/*
 * Accepts only internet discovery configurations, maps them to the single IP reader controller,
 * and remembers the last controller chosen. Any other configuration throws the error built by
 * getInvalidConfigurationError, which subclasses may override to change the code and message. A
 * failed call leaves the stored controller as it was.
 */
package com.stripe.stripeterminal.internal.common.remotereadercontrollers

import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

import kotlin.jvm.JvmField

internal open class IpReaderOnlySelector constructor(
    private val ipReaderController: IpReaderController,
) : RemoteReaderControllerSelector {

    /**
     * Protected so subclasses can set it, and exposed as a plain field to Java callers.
     */
    @JvmField
    protected var currentController: RemoteReaderController? = null

    /**
     * Returns null until a selection succeeds.
     */
    override fun getCurrentController(): RemoteReaderController? {
        return currentController
    }

    open fun getInvalidConfigurationError(
        discoveryConfiguration: DiscoveryConfiguration
    ): TerminalException {
        return TerminalException(
            TerminalErrorCode.MISSING_REQUIRED_PARAMETER,
            "InternetDiscoveryConfiguration required"
        )
    }

    override fun setControllerForDiscoveryConfiguration(
        discoveryConfiguration: DiscoveryConfiguration
    ): RemoteReaderController {
        val controller = when (discoveryConfiguration) {
            is DiscoveryConfiguration.InternetDiscoveryConfiguration -> {
                ipReaderController
            }
            else -> {
                // The throw happens before the assignment below, so no controller is replaced.
                throw getInvalidConfigurationError(discoveryConfiguration)
            }
        }
        currentController = controller
        return controller
    }
}
