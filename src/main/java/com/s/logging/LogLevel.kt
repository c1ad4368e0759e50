/*
 * Defines the three log levels, each declared with an empty class body.
 */
package com.s.logging

enum class LogLevel {
    INFO {},
    DEBUG {},
    ERROR {}
}
