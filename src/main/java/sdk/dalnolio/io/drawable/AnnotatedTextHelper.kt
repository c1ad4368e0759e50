package sdk.dalnolio.io.drawable

object AnnotatedTextHelper {
    /**
     * Wraps underlined runs of [text] in `<dalnolio_u>` tags and struck runs in `<dalnolio_s>` tags.
     */
    @JvmStatic
    fun applyUnderlineAndStrike(
        text: String,
        isUnderlined: (Int) -> Boolean,
        isStruck: (Int) -> Boolean,
    ): CharSequence {
        val builder = StringBuilder()
        var activeUnderline = false
        var activeStrike = false

        // Each predicate is called exactly once per character index. Empty text appends nothing
        // and returns an empty builder.
        for (index in text.indices) {
            val underline = isUnderlined(index)
            val strike = isStruck(index)

            // Closing strike before underline, and opening underline before strike, keeps runs
            // that start together nested as <dalnolio_u><dalnolio_s>…</dalnolio_s></dalnolio_u>.
            if (activeStrike && !strike) {
                builder.append("</dalnolio_s>")
            }
            if (activeUnderline && !underline) {
                builder.append("</dalnolio_u>")
            }
            if (!activeUnderline && underline) {
                builder.append("<dalnolio_u>")
            }
            if (!activeStrike && strike) {
                builder.append("<dalnolio_s>")
            }

            builder.append(text[index])
            activeUnderline = underline
            activeStrike = strike
        }

        // Closes any run still open at the end of the text, in the same strike-then-underline
        // order.
        if (activeStrike) {
            builder.append("</dalnolio_s>")
        }
        if (activeUnderline) {
            builder.append("</dalnolio_u>")
        }

        return builder
    }
}
