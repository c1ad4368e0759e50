/*
 * Declares the supported locales as Locale constants built from BCP 47 language tags and exposes
 * them as sets. getBase returns the full list, getShopify a smaller list, and getAll the union of
 * the two. Some set entries are named constants and others are inline forLanguageTag calls for the
 * same tags. Because Locale compares by value, both forms are equal and cannot create duplicates
 * in a set.
 */
package com.stripe.core.locale

import java.util.Locale

/**
 * The constants are created once, when the object is first accessed, but each set function builds
 * a new set on every call.
 */
object SupportedLocales {

    /**
     * Unlike most constants here, this tag carries a region, so getLanguage returns "ar" and
     * getCountry returns "SA"; a match that also checks the country only finds it for SA.
     */
    val ARABIC = Locale.forLanguageTag("ar-SA")
    val BENGALI = Locale.forLanguageTag("bn")
    val BASQUE = Locale.forLanguageTag("eu")
    val BULGARIAN = Locale.forLanguageTag("bg")
    val CATALAN = Locale.forLanguageTag("ca")
    val CHINESE_HONG_KONG = Locale.forLanguageTag("zh-HK")
    val CROATIAN = Locale.forLanguageTag("hr")
    val CZECH = Locale.forLanguageTag("cs")
    val DANISH = Locale.forLanguageTag("da")
    val DUTCH = Locale.forLanguageTag("nl")
    val ESTONIAN = Locale.forLanguageTag("et")
    /**
     * The three-letter tag is kept as is, so getLanguage returns "fil" rather than a two-letter
     * ISO 639-1 code.
     */
    val FILIPINO = Locale.forLanguageTag("fil")
    val FINNISH = Locale.forLanguageTag("fi")
    val GALICIAN = Locale.forLanguageTag("gl")
    val GREEK = Locale.forLanguageTag("el")
    val GUJARATI = Locale.forLanguageTag("gu")
    val HINDI = Locale.forLanguageTag("hi")
    val HUNGARIAN = Locale.forLanguageTag("hu")
    val KANNADA = Locale.forLanguageTag("kn")
    val LATVIAN = Locale.forLanguageTag("lv")
    val LITHUANIAN = Locale.forLanguageTag("lt")
    val MALAY = Locale.forLanguageTag("ms")
    val MALAYALAM = Locale.forLanguageTag("ml")
    val MALTESE = Locale.forLanguageTag("mt")
    val MARATHI = Locale.forLanguageTag("mr")
    /**
     * getLanguage here returns "nb", so a lookup by the broader code "no" does not match this
     * locale by language alone.
     */
    val NORWEGIAN_BOKMAL = Locale.forLanguageTag("nb")
    val ORIYA = Locale.forLanguageTag("or")
    val POLISH = Locale.forLanguageTag("pl")
    val PORTUGUESE_BRAZIL = Locale.forLanguageTag("pt-BR")
    val PORTUGUESE_PORTUGAL = Locale.forLanguageTag("pt-PT")
    val PUNJABI = Locale.forLanguageTag("pa")
    val ROMANIAN_MOLDAVIAN = Locale.forLanguageTag("ro")
    val SLOVAK = Locale.forLanguageTag("sk")
    val SLOVENIAN = Locale.forLanguageTag("sl")
    val SPANISH = Locale.forLanguageTag("es")
    /**
     * The region is the numeric code 419 from the tag, so getCountry returns "419" and getLanguage
     * returns "es", the same language as SPANISH.
     */
    val SPANISH_LATIN_AMERICA = Locale.forLanguageTag("es-419")
    val SWEDISH = Locale.forLanguageTag("sv")
    val TAMIL = Locale.forLanguageTag("ta")
    val TELUGU = Locale.forLanguageTag("te")
    val THAI = Locale.forLanguageTag("th")
    val TURKISH = Locale.forLanguageTag("tr")
    val VIETNAMESE = Locale.forLanguageTag("vi")
    val WELSH = Locale.forLanguageTag("cy")

    /**
     * Each locale in getShopify also appears in getBase, so the union has exactly getBase's
     * members. Kotlin's set plus keeps insertion order, so getBase's order comes first.
     */
    fun getAll(): Set<Locale> {
        return getBase() + getShopify()
    }

    /**
     * Several entries share a language but differ by region: en as ENGLISH, CANADA and UK; fr as
     * FRENCH and CANADA_FRENCH; zh as CHINA, CHINESE_HONG_KONG and TAIWAN; es with and without
     * 419. Portuguese appears only with the regions BR and PT and never as language-only.
     */
    fun getBase(): Set<Locale> {
        return setOf(
                ARABIC,
                BASQUE,
                BENGALI,
                BULGARIAN,
                Locale.CANADA,
                Locale.CANADA_FRENCH,
                CATALAN,
                Locale.CHINA,
                CHINESE_HONG_KONG,
                Locale.forLanguageTag("hr"), // Croatian
                Locale.forLanguageTag("cs"), // Czech
                Locale.forLanguageTag("da"), // Danish
                Locale.forLanguageTag("nl"), // Dutch
                Locale.ENGLISH,
                ESTONIAN,
                FILIPINO,
                Locale.forLanguageTag("fi"), // Finnish
                Locale.FRENCH,
                GALICIAN,
                Locale.GERMAN,
                GREEK,
                GUJARATI,
                Locale.forLanguageTag("hi"), // Hindi
                Locale.forLanguageTag("hu"), // Hungarian
                Locale.ITALIAN,
                Locale.JAPANESE,
                KANNADA,
                Locale.KOREAN,
                Locale.forLanguageTag("lv"), // Latvian
                Locale.forLanguageTag("lt"), // Lithuanian
                Locale.forLanguageTag("ms"), // Malay
                Locale.forLanguageTag("ml"), // Malayalam
                Locale.forLanguageTag("mt"), // Maltese
                Locale.forLanguageTag("mr"), // Marathi
                NORWEGIAN_BOKMAL,
                Locale.forLanguageTag("or"), // Oriya
                Locale.forLanguageTag("pl"), // Polish
                PORTUGUESE_BRAZIL,
                PORTUGUESE_PORTUGAL,
                PUNJABI,
                Locale.forLanguageTag("ro"), // Romanian,
                Locale.forLanguageTag("sk"), // Slovak
                Locale.forLanguageTag("sl"), // Slovenian
                Locale.forLanguageTag("es"), // Spanish
                SPANISH_LATIN_AMERICA,
                Locale.forLanguageTag("sv"), // Swedish
                Locale.TAIWAN,
                Locale.forLanguageTag("ta"), // Tamil,
                Locale.forLanguageTag("te"), // Telugu
                Locale.forLanguageTag("th"), // Thai
                Locale.forLanguageTag("tr"), // Turkish
                Locale.UK,
                Locale.forLanguageTag("vi"), // Vietnamese
                Locale.forLanguageTag("cy")
                // Welsh
        )
    }

    /**
     * Each entry here is also listed in getBase. Both Portuguese variants and TAIWAN are included,
     * but CHINESE_HONG_KONG is not.
     */
    fun getShopify(): Set<Locale> {
        return setOf(
                Locale.CANADA,
                Locale.CANADA_FRENCH,
                Locale.CHINA,
                Locale.forLanguageTag("cs"), // Czech
                Locale.forLanguageTag("da"), // Danish
                Locale.forLanguageTag("nl"), // Dutch
                Locale.ENGLISH,
                Locale.forLanguageTag("fi"), // Finnish
                Locale.FRENCH,
                Locale.GERMAN,
                Locale.ITALIAN,
                Locale.JAPANESE,
                Locale.KOREAN,
                NORWEGIAN_BOKMAL,
                Locale.forLanguageTag("pl"), // Polish
                PORTUGUESE_BRAZIL,
                PORTUGUESE_PORTUGAL,
                Locale.forLanguageTag("es"), // Spanish
                Locale.forLanguageTag("sv"), // Swedish
                Locale.TAIWAN,
                Locale.forLanguageTag("th"), // Thai
                Locale.forLanguageTag("tr"), // Turkish
                Locale.forLanguageTag("vi"), // Vietnamese
        )
    }
}
