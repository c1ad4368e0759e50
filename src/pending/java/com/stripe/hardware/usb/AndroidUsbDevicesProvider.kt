/*
 * Reads the manager's device list on each call, dropping null entries.
 */
package com.stripe.hardware.usb

import android.hardware.usb.UsbManager

val UsbManager.devicesProvider: UsbDevicesProvider
  get() = UsbDevicesProvider { deviceList.values.filterNotNull() }
