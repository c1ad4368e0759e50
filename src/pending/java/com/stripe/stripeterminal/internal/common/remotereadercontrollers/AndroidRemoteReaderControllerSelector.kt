/*
 * Chooses the remote reader controller for a discovery configuration and adds apps-on-devices
 * support to the internet-only selector. It also replaces the invalid-configuration error with
 * UNEXPECTED_SDK_ERROR. An apps-on-devices configuration uses the handoff controller, or throws if
 * none was supplied. Any other configuration goes to the parent. Because the parent calls the
 * overridden error method, an unsupported type here raises UNEXPECTED_SDK_ERROR rather than
 * MISSING_REQUIRED_PARAMETER.
 */
package com.stripe.stripeterminal.internal.common.remotereadercontrollers

import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

internal class AndroidRemoteReaderControllerSelector constructor(
    ipReaderController: IpReaderController,
    /**
     * Null if the Terminal `appsondevices` module is not included
     */
    private val handoffReaderController: RemoteReaderController?
) : IpReaderOnlySelector(ipReaderController) {

    override fun getInvalidConfigurationError(
        discoveryConfiguration: DiscoveryConfiguration
    ): TerminalException {
        return TerminalException(
            TerminalErrorCode.UNEXPECTED_SDK_ERROR,
            "Encountered unexpected discovery configuration $discoveryConfiguration"
        )
    }

    override fun setControllerForDiscoveryConfiguration(
        discoveryConfiguration: DiscoveryConfiguration
    ): RemoteReaderController {
        val controller = when (discoveryConfiguration) {
            is DiscoveryConfiguration.AppsOnDevicesDiscoveryConfiguration -> {
                // If this throws, currentController keeps its earlier value.
                handoffReaderController
                    ?: throw TerminalException(
                        TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                        "The Terminal `appsondevices` module must be included for this DiscoveryConfiguration"
                    )
            }
            else -> {
                super.setControllerForDiscoveryConfiguration(discoveryConfiguration)
            }
        }
        // In the fallback branch the parent has already stored the same controller, so this
        // assignment repeats it.
        currentController = controller
        return controller
    }
}
