/*
 * Declares a storage contract for forms, offline and magstripe configuration, with each one
 * exposed as a read-only property and paired with a put method that takes a new value.
 */
package com.stripe.jvmcore.storage

import com.stripe.proto.model.config.MagstripeConfig
import com.stripe.proto.terminal.terminal.pub.message.config.FormsConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.OfflineConfigPb

interface CommonStorage {
    // Form
    val formsConfig: FormsConfigPb

    // Offline
    val offlineConfig: OfflineConfigPb

    fun putFormsConfig(formsConfigPb: FormsConfigPb)

    fun putOfflineConfig(offlineConfigPb: OfflineConfigPb)

    // Magstripe
    val magstripeConfig: MagstripeConfig

    fun putMagstripeConfig(magstripeConfig: MagstripeConfig)
}
