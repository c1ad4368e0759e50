/*
 * Converts USB channel disconnect reasons in both directions between the BBPOS SDK enum and the
 * public ExternalUsbChannel enum, mapping each constant to the one with the same name. Both
 * functions are exhaustive `when` expressions with no else branch. If a constant is added to
 * either enum, compilation fails until its mapping is written here. Passing a value through both
 * conversions returns the value it started with.
 */
package com.stripe.core.bbpos.mappers

import com.stripe.bbpos.bbdevice.SCPExternalUsbChannelInterface
import com.stripe.stripeterminal.external.models.ExternalUsbChannel

/**
 * Maps an SDK-side reason to the public model by name. For example, READ_ERROR becomes
 * ExternalUsbChannel.DisconnectReason.READ_ERROR.
 */
internal fun SCPExternalUsbChannelInterface.DisconnectReason.convert(): ExternalUsbChannel.DisconnectReason {
  return when (this) {
    SCPExternalUsbChannelInterface.DisconnectReason.REQUESTED ->
      ExternalUsbChannel.DisconnectReason.REQUESTED
    SCPExternalUsbChannelInterface.DisconnectReason.READER_DISCONNECTED ->
      ExternalUsbChannel.DisconnectReason.READER_DISCONNECTED
    SCPExternalUsbChannelInterface.DisconnectReason.STAND_DISCONNECTED ->
      ExternalUsbChannel.DisconnectReason.STAND_DISCONNECTED
    SCPExternalUsbChannelInterface.DisconnectReason.READER_RESET ->
      ExternalUsbChannel.DisconnectReason.READER_RESET
    SCPExternalUsbChannelInterface.DisconnectReason.READ_ERROR ->
      ExternalUsbChannel.DisconnectReason.READ_ERROR
    SCPExternalUsbChannelInterface.DisconnectReason.WRITE_ERROR ->
      ExternalUsbChannel.DisconnectReason.WRITE_ERROR
  }
}

/**
 * Inverse of the conversion above. Calling convert() on STAND_DISCONNECTED and then on the result
 * gives STAND_DISCONNECTED again.
 */
internal fun ExternalUsbChannel.DisconnectReason.convert(): SCPExternalUsbChannelInterface.DisconnectReason {
  return when (this) {
    ExternalUsbChannel.DisconnectReason.REQUESTED ->
      SCPExternalUsbChannelInterface.DisconnectReason.REQUESTED
    ExternalUsbChannel.DisconnectReason.READER_DISCONNECTED ->
      SCPExternalUsbChannelInterface.DisconnectReason.READER_DISCONNECTED
    ExternalUsbChannel.DisconnectReason.STAND_DISCONNECTED ->
      SCPExternalUsbChannelInterface.DisconnectReason.STAND_DISCONNECTED
    ExternalUsbChannel.DisconnectReason.READER_RESET ->
      SCPExternalUsbChannelInterface.DisconnectReason.READER_RESET
    ExternalUsbChannel.DisconnectReason.READ_ERROR ->
      SCPExternalUsbChannelInterface.DisconnectReason.READ_ERROR
    ExternalUsbChannel.DisconnectReason.WRITE_ERROR ->
      SCPExternalUsbChannelInterface.DisconnectReason.WRITE_ERROR
  }
}
