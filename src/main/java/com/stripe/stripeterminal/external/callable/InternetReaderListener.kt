package com.stripe.stripeterminal.external.callable

/** Listener of a reader reached over the internet (smart readers). */
interface InternetReaderListener : ReaderListenable
