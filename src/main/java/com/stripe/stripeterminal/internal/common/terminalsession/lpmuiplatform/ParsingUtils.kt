package com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform

internal object ParsingUtils {

    /**
     * Prefix that every intent path starts with; it is skipped while parsing
     */
    private const val INTENT_PATH_PREFIX = "next_action"

    /**
     * Helper to convert snake_case to lowerCamelCase
     */
    private fun String.toLowerCamelCase(): String {
        return this
            .split('_')
            .mapIndexed { index, word ->
                when (index) {
                    0 -> word
                    else -> {
                        // Words that already start uppercase or are empty (from doubled
                        // underscores) are kept as they are, so "a__b" becomes "ab".
                        if (word.isNotEmpty() && word.first().isLowerCase()) {
                            word.replaceFirstChar { it.titlecase() }
                        } else {
                            word
                        }
                    }
                }
            }
            .joinToString("")
    }

    /**
     * Parses an intent path string like "next_action[type][key][subkey]"
     * into a list of segments, converting each from snake_case to lowerCamelCase.
     */
    fun parseIntentPath(intentPath: String): List<String> {
        val segments = mutableListOf<String>()
        val currentSegment = StringBuilder()
        // Skips the prefix by length only, without checking that the path actually starts with it.
        // For "next_action[type][qr_code][image_url_png]" this gives "type", "qrCode",
        // "imageUrlPng".
        for (i in INTENT_PATH_PREFIX.length until intentPath.length) {
            when (val char = intentPath[i]) {
                '[' -> currentSegment.clear()
                ']' -> segments.add(currentSegment.toString())
                else -> currentSegment.append(char)
            }
        }
        // Text outside brackets is appended but only committed on ']', and '[' discards it, so
        // stray characters between segments are dropped.
        return segments.map { it.toLowerCamelCase() }
    }
}
