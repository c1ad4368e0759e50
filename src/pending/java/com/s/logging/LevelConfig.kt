/*
 * Holds per-level enabled flags, with all three levels enabled by default.
 */
package com.s.logging

class LevelConfig(
    private val levels: MutableMap<LogLevel, Boolean> = mutableMapOf(
        LogLevel.DEBUG to true,
        LogLevel.INFO to true,
        LogLevel.ERROR to true
    )
) : Configurable {
    companion object
}
