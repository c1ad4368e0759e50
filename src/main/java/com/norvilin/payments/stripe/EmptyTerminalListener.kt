package com.norvilin.payments.stripe

import com.stripe.stripeterminal.external.callable.TerminalListener

/*
Relies on the default implementations of TerminalListener.
 */
class EmptyTerminalListener : TerminalListener
