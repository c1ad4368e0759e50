package com.stripe.proto.model.config

/** Features the account has enabled for its readers. */
data class ReaderFeatureFlags(
    val enable_dcc: Boolean = false,
    val enable_reader_collected_data_nfc_uid: Boolean = false,
    val enable_terminal_surcharging: Boolean = false,
    val enable_terminal_surcharging_consent: Boolean = false
)
