package app.call2

/** The string, or default when it is null. */
fun String?.orDefault(default: String): String? = this ?: default
