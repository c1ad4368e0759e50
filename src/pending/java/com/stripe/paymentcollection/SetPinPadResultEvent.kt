/*
 * Hardware listener event reporting through isSuccess whether setting the PIN pad succeeded.
 */
package com.stripe.paymentcollection

data class SetPinPadResultEvent(val isSuccess: Boolean) : HardwareListenerEvent()
