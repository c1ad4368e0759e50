package com.stripe.transaction

/** Settings the API gave the SDK for this account. */
class SettingsRepository {
    /** Settings of local (non-card) payment methods. */
    class LpmConfig(
        val default_return_url: String = "",
        val handle_next_action_expected_duration_ms: Long = 0
    )

    @Volatile
    var lpmConfig: LpmConfig = LpmConfig()
}
