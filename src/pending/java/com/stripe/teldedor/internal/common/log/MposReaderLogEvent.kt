/*
 * Maps a reader's connection kind to the connectivity event's connection mode for logging.
 */
package com.stripe.teldedor.internal.common.log

import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent
import com.stripe.teldedor.external.models.Reader
import com.stripe.teldedor.external.models.ReaderConnection

/**
 * Bluetooth and USB-parent connections get their own modes, and any other connection value falls
 * through to CONNECTION_MODE_INVALID.
 */
private val Reader.connectionMode: PosConnectivityEvent.ConnectionMode
    get() = when {
        connection is ReaderConnection.Bluetooth -> PosConnectivityEvent.ConnectionMode.BLUETOOTH
        connection is ReaderConnection.UsbParent -> PosConnectivityEvent.ConnectionMode.USB
        else -> PosConnectivityEvent.ConnectionMode.CONNECTION_MODE_INVALID
    }
