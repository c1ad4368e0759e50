/*
 * Formats a date as a two-digit year, month and day. A new formatter on each call means no
 * SimpleDateFormat is shared, and Locale.US fixes the digits.
 */
package com.s.dt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * Formats dates using the yyMMdd pattern.
 */
public final class DateFormatter {

    @NotNull
    public static final String formatDate(@NotNull Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyMMdd", Locale.US);
        return formatter.format(date);
    }
}
