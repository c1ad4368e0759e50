package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.BatteryStatus
import com.stripe.stripeterminal.external.models.ReaderDisplayMessage
import com.stripe.stripeterminal.external.models.ReaderEvent
import com.stripe.stripeterminal.external.models.ReaderInputOptions
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.TerminalException

/** Listener of a Bluetooth or USB reader: card events, prompts, battery and software updates. */
interface MobileReaderListener : ReaderListenable {
    fun onReportReaderEvent(event: ReaderEvent) {}

    fun onRequestReaderDisplayMessage(message: ReaderDisplayMessage) {}

    fun onRequestReaderInput(options: ReaderInputOptions) {}

    fun onReportAvailableUpdate(update: ReaderSoftwareUpdate) {}

    fun onStartInstallingUpdate(update: ReaderSoftwareUpdate, cancelable: Cancelable?) {}

    fun onReportReaderSoftwareUpdateProgress(progress: Float) {}

    fun onFinishInstallingUpdate(update: ReaderSoftwareUpdate?, e: TerminalException?) {}

    fun onBatteryLevelUpdate(batteryLevel: Float, batteryStatus: BatteryStatus, isCharging: Boolean) {}

    fun onReportLowBatteryWarning() {}
}
