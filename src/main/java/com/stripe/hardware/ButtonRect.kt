package com.stripe.hardware

/** Where a PIN pad button is drawn on the screen, in pixels. */
data class ButtonRect(val left: Int, val top: Int, val right: Int, val bottom: Int)
