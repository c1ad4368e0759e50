/*
 * Holds a mutable int value beside a limit fixed at 255 on construction.
 */
package com.s.config;

public final class ByteConfig {
    final int limit;
    int value;

    public ByteConfig() {
        limit = 255;
    }
}
