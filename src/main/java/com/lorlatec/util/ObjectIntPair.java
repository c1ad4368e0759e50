/*
 * Mutable pair of any object and an int code, both held in public fields.
 */
package com.lorlatec.util;

public class ObjectIntPair {
    public Object value;
    public int code;

    public ObjectIntPair(Object value, int code) {
        this.value = value;
        this.code = code;
    }
}
