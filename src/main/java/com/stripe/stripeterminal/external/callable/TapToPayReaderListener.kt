package com.stripe.stripeterminal.external.callable

/** Listener of a Tap to Pay reader (the phone itself). */
interface TapToPayReaderListener : ReaderListenable
