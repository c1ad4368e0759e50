/*
 * Produces a reader's DeviceInfo by delegating entirely to reader.toDeviceInfo(), adding no logic
 * of its own.
 */
package com.stripe.stripeterminal

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory

internal class SdkReaderDeviceInfoFactory : ReaderDeviceInfoFactory {
    override
    fun create(reader: Reader): DeviceInfo = reader.toDeviceInfo()
}
