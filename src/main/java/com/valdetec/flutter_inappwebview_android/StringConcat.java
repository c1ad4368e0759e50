/*
 * Returns a new StringBuilder holding a followed by b; a null argument is appended as the text
 * null.
 */
package com.valdetec.flutter_inappwebview_android;

public final class StringConcat {

    public static StringBuilder concat(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }
}
