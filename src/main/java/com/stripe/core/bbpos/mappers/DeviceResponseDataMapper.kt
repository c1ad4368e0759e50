package com.stripe.core.bbpos.mappers

import com.stripe.bbpos.bbdevice.SCPExternalUsbChannelInterface.DeviceResponseData

/** A USB channel error message as the vendor controller takes it. */
internal fun String.convert(): DeviceResponseData = DeviceResponseData(this)
