/*
 * Two language codes exist as enum constants, each checked to be two characters long when the
 * constant is created. Each constant's text is kept as a char array that callers receive as a
 * copy. A lookup keyed by that text turns a string back into a constant.
 */
package ca.dalrerix.agnos.impl.ola.types

import ca.dalrerix.agnos.impl.ola.utils.raw_types_interfaces.AsChars

enum class OlaLanguage(s: String) : AsChars {
    EN("en"),
    FR("fr");

    /**
     * Declared before the init block, so it is filled before the length check runs.
     */
    private val asChars = s.toCharArray()

    init {
        enforce_iso_361_1(s)
    }

    override fun asChars(): CharArray {
        // Cloned so callers cannot change the shared characters of the constant.
        return asChars.clone()
    }

    override fun toString(): String {
        return String(asChars)
    }

    private fun enforce_iso_361_1(potential_iso_361_1: String) {
        if (potential_iso_361_1.length == 2)
            return
        // The exception is built reflectively; a failure while building it is rethrown unwrapped
        val e = try {
            IllegalArgumentException::class.java.getDeclaredConstructor(String::class.java)
                .newInstance("Requires a 2 char ISO 639-1")
        } catch (e1: Throwable) {
            // Throws the underlying cause when there is one, otherwise the error itself.
            throw e1.cause ?: e1
        }
        throw e
    }

    companion object {
        /**
         * Keys are the lowercase codes "en" and "fr", so a lookup for "EN" returns null.
         */
        private val values = HashMap<String, OlaLanguage>(
            OlaLanguage.values().associateBy(OlaLanguage::toString)
        )

        fun FromString(to_lookup: String): OlaLanguage? {
            return values[to_lookup]
        }
    }
}
