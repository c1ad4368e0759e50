/*
 * Combines clearing and byte conversion, and forwards its string helper to the ByteConvertible
 * default.
 */
package com.s.dq;

import org.jetbrains.annotations.NotNull;

public interface DataValidator extends Clearable, ByteConvertible {

    public final class DataValidatorHelper {

        @NotNull
        public static String toBcdString(@NotNull DataValidator validator) {
            return ByteConvertible.Defaults.toBcdString(validator);
        }
    }
}
