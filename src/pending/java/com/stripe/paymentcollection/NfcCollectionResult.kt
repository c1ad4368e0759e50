package com.stripe.paymentcollection

/** End result of an NFC collection flow */
data class NfcCollectionResult(val nfcUid: String) : PaymentCollectionResult()
