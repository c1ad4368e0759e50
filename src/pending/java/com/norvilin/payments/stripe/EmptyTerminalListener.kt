package com.norvilin.payments.stripe

import com.stripe.teldedor.external.callable.TerminalListener

/*
Relies on the default implementations of TerminalListener.
 */
class EmptyTerminalListener : TerminalListener
