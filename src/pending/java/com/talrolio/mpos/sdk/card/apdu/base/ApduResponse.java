/*
 * A card reply that holds either parsed content or an error, plus status queries. The setters let
 * a command fill the reply in after it has been created.
 */
package com.talrolio.mpos.sdk.card.apdu.base;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ApduResponse<T, E extends ApduError> {
    T getContent();

    @Nullable
    E getError();

    boolean isExecutionFailed();

    boolean isSuccessful();

    public void setContent(T t);

    public void setError(@Nullable E e);

    public final class ResponseChecks {
        /**
         * True whenever no error is set, whatever the content holds.
         */
        public static <T, E extends ApduError> boolean isNoError(@NotNull ApduResponse<T, E> apduResponse) {
            return apduResponse.getError() == null;
        }

        /**
         * Returns false when there is no error. Otherwise it returns whatever the error reports
         * for content missing.
         */
        public static <T, E extends ApduError> boolean hasMissingContent(@NotNull ApduResponse<T, E> apduResponse) {
            boolean contentMissing = false;
            ApduError error = apduResponse.getError();
            if (error != null && error.isContentMissing()) {
                contentMissing = true;
            }
            return contentMissing;
        }
    }
}
