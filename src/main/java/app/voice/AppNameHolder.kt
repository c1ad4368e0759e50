package app.voice

/**
 * The app name a push message carried (its "app_name" entry); null when the message had none.
 */
object AppNameHolder {
    var appName: String? = null
        private set

    fun setAppName(name: String?) {
        appName = name
    }
}
