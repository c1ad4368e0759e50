package com.stripe.stripeterminal.internal.common.validators

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

/** Checks the app holds the permissions a discovery needs; simulated readers need none. */
internal class PermissionsValidator(private val context: Context) {
    @Throws(TerminalException::class)
    fun validateForDiscoveryConfiguration(config: DiscoveryConfiguration) {
        if (config.isSimulated) {
            return
        }
        val required = when (config) {
            is DiscoveryConfiguration.BluetoothDiscoveryConfiguration ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
                } else {
                    listOf(Manifest.permission.ACCESS_FINE_LOCATION)
                }
            is DiscoveryConfiguration.TapToPayDiscoveryConfiguration -> listOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        required.firstOrNull { context.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }?.let { missing ->
            throw TerminalException(
                if (config is DiscoveryConfiguration.BluetoothDiscoveryConfiguration) {
                    TerminalErrorCode.BLUETOOTH_PERMISSION_DENIED
                } else {
                    TerminalErrorCode.LOCATION_SERVICES_DISABLED
                },
                "Missing permission $missing"
            )
        }
    }
}
