package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.internal.common.enum_.AllowCustomerCancellation

/** Families of readers. */
internal object DeviceTypeExtensions {
    /** Mobile (Bluetooth or USB) readers, whose software the SDK updates. */
    val DeviceType.isMposDevice: Boolean
        get() = when (this) {
            DeviceType.CHIPPER_1X, DeviceType.CHIPPER_2X, DeviceType.STRIPE_M2, DeviceType.WISECUBE,
            DeviceType.WISEPAD_3, DeviceType.WISEPAD_3S -> true
            else -> false
        }

    /** Mobile readers that hold a session with the SDK once connected. */
    val DeviceType.isShopifyDevice: Boolean
        get() = this == DeviceType.WISECUBE || this == DeviceType.WISEPAD_3S

    /** Smart readers let the customer cancel from their screen; mobile readers and phones do not. */
    fun supportsEnableCustomerCancellation(deviceType: DeviceType?): AllowCustomerCancellation = when {
        deviceType == null || deviceType.isMposDevice || deviceType == DeviceType.TAP_TO_PAY_DEVICE -> AllowCustomerCancellation.NEVER
        else -> AllowCustomerCancellation.TOGGLEABLE
    }

    private val DeviceType.isSmartReader: Boolean
        get() = !isMposDevice && this != DeviceType.TAP_TO_PAY_DEVICE && this != DeviceType.UNKNOWN

    fun supportsDynamicCurrencyConversion(deviceType: DeviceType): Boolean = deviceType.isSmartReader

    fun supportsPartialAuthorization(deviceType: DeviceType): Boolean = deviceType.isSmartReader

    fun supportsAmountSurcharge(deviceType: DeviceType): Boolean = deviceType.isSmartReader

    fun supportsSurchargeNotice(deviceType: DeviceType): Boolean = deviceType.isSmartReader

    fun supportsSurchargeConsent(deviceType: DeviceType): Boolean = deviceType.isSmartReader
}
