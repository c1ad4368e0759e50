package com.stripe.proto.model.common

/** The reader and the host it runs with, as the API is told on activation. */
data class DeviceInfo(
    val deviceType: String,
    val serialNumber: String?,
    val simulated: Boolean,
    val hostModel: String,
    val hostOsVersion: String
)
