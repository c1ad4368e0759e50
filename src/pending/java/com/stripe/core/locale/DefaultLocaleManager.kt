package com.stripe.core.locale

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import java.util.Locale

class DefaultLocaleManager(
    private val supportedLocalesProvider: SupportedLocalesProvider,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : LocaleManager {
    /**
     * This object overrides default matching Locales with specific ones
     * using the key's ISO code: [Locale] (Country code will be region agnostic).
     */
    companion object {
        /**
         * Keys are ISO 639-1 codes; a key here wins over every supported locale, e.g. "no" always
         * resolves to Bokmål ("nb").
         */
        val ISOLocaleOverrides: Map<String, Locale> = mapOf(
            "no" to SupportedLocales.NORWEGIAN_BOKMAL
        )

        const val ISO_CODE_ERROR_PREFIX = "No matching locale for ISO639-1 code:"
    }

    /**
     * Cache supported locales on first access to avoid
     * repeated calls to [SupportedLocalesProvider.get].
     */
    private val supportedLocales: List<Locale> by lazy {
        supportedLocalesProvider.get()
    }

    override fun getFirstSupportedISO6391Code(languageCodes: List<String>): String? {
        // Override keys count as supported even when no supported locale has that language.
        val supportedLocales = getSupportedLocales()
        val supportedISO6391Codes = (
            supportedLocales.map(Locale::getLanguage) +
                ISOLocaleOverrides.keys
            ).toSet()

        // Returns the first code, in caller order, that is supported; unsupported codes are logged
        // and skipped, and an empty list gives null.
        return languageCodes
            .mapNotNull {
                if (it in supportedISO6391Codes) {
                    it
                } else {
                    logger.d("$ISO_CODE_ERROR_PREFIX $it")
                    null
                }
            }
            .firstOrNull()
    }

    override fun getPreferredLocale(
        languageCode: String,
        countryCode: String,
    ): Locale? {
        // Step 0: Apply any relevant Locale overrides
        ISOLocaleOverrides.forEach { (key, value) ->
            if (key == languageCode) return value
        }

        // Step 1: Try to get perfect locale match from language and country code
        if (countryCode.isNotBlank()) {
            // Country comparison ignores case, but the language must match exactly, so
            // languageCode is expected in lowercase.
            getSupportedLocales()
                .firstOrNull {
                    it.language == languageCode &&
                        it.country.equals(countryCode, ignoreCase = true)
                }
                ?.let { return it }
        }

        // Step 2: Prefer the language-only locale among locales sharing the language
        val selectedLocale = Locale.forLanguageTag(languageCode)
        // Example: "es" with the base set matches both "es" and "es-419"; "es" is returned because
        // it equals forLanguageTag("es").
        val similarLocales = getSupportedLocales().filter { it.language == languageCode }
        if (similarLocales.contains(selectedLocale)) {
            return selectedLocale
        }

        // Step 3: Default to any other locale with matching ISO code
        val defaultLocale = similarLocales.firstOrNull()
        // Null here means no supported locale shares the language; that is logged and null is
        // returned.
        defaultLocale.let {
            if (it == null) {
                logger.d("$ISO_CODE_ERROR_PREFIX $languageCode")
            }
        }

        return defaultLocale
    }

    override fun getSupportedLocales(): List<Locale> = supportedLocales

    /**
     * Only the language is compared, so switching region alone, e.g. en-US to en-GB, needs no
     * update.
     */
    override fun isLocaleUpdateNeeded(
        currentLocale: Locale,
        newLocale: Locale,
    ): Boolean = newLocale.language != currentLocale.language
}
