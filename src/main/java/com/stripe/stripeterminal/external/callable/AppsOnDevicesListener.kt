package com.stripe.stripeterminal.external.callable

/** Listener of the reader the app itself runs on (apps on devices). */
interface AppsOnDevicesListener : ReaderListenable
