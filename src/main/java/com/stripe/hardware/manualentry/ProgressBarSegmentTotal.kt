package com.stripe.hardware.manualentry

/**
 * The two totals differ by one because entering a CVV adds one progress bar segment.
 */
object ProgressBarSegmentTotal {
    /** Number of progress bar segments when no CVV is entered. */
    const val WITHOUT_CVV = 3

    /** Number of progress bar segments when a CVV is entered. */
    const val WITH_CVV = 4
}
