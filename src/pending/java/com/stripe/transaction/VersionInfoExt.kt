/*
 * Allows extended transactions only when the client's SDK type has a minimum version listed here
 * and its reported version meets that minimum.
 */
package com.stripe.transaction

import com.stripe.posversion.POSVersion
import com.stripe.proto.model.common.VersionInfoPb

fun VersionInfoPb.allowExtendedTransactions(): Boolean {
    val minVersions =
        mapOf(
            VersionInfoPb.ClientType.JS_SDK to POSVersion(1, 1, 0),
            VersionInfoPb.ClientType.IOS_SDK to POSVersion(2, 1, 0),
            VersionInfoPb.ClientType.ANDROID_SDK to POSVersion(2, 4, 0),
            VersionInfoPb.ClientType.JAVA_SDK to POSVersion(1, 0, 0, POSVersion.SubPatch("b", 1)),
            VersionInfoPb.ClientType.DOTNET_SDK to POSVersion(0, 0, 1)
        )

    val minVersion = minVersions[client_type]
    val posVersion = client_version?.let { POSVersion.toPOSVersion(it) }
    // Client types missing from the map or a null client_version yield false; for example,
    // ANDROID_SDK passes only when its version compares at or above 2.4.0.
    return if (minVersion != null && posVersion != null) {
        minVersion <= posVersion
    } else {
        false
    }
}
