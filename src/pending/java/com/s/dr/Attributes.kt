/*
 * Implements AttributeStore over a privately held string-to-string map, empty by default.
 */
package com.s.dr

class Attributes internal constructor(
    private val values: MutableMap<String, String> = mutableMapOf()
) : AttributeStore
