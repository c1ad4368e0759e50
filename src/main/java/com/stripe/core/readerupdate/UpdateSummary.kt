package com.stripe.core.readerupdate

import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate

/** A software update offered for a reader; a required one is installed before the reader is used. */
data class UpdateSummary(val update: ReaderSoftwareUpdate, val required: Boolean)
