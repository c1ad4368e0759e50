/*
 * Holds the result of a select command as typed content plus an optional SelectApduError, and
 * exposes both through the ApduResponse interface. The success and failure checks are delegated to
 * helpers on ApduResponse.a_2, and toString is delegated to ResponseFormatter. The class also
 * holds a static, cached reading of total JVM memory.
 */
package com.sdk.select;

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError;
import com.sdk.format.ResponseFormatter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectResponse implements ApduResponse {

    public SelectContent content;

    @Nullable
    public SelectApduError error;


    @NotNull
    public final SelectContent typedContent() {
        return content;
    }

    @Override
    public final Object getContent() {
        return typedContent();
    }

    @Override
    public final ApduError getError() {
        return error;
    }

    @Override
    public final boolean isExecutionFailed() {
        return ApduResponse.a_2.b(this);
    }

    @Override
    public final boolean isSuccessful() {
        return ApduResponse.a_2.a(this);
    }

    /**
     * Both setters cast their argument, so content that is not a SelectContent, or an error that
     * is not a SelectApduError, throws ClassCastException.
     */
    @Override
    public final void setContent(Object obj) {
        content = (SelectContent) obj;
    }

    @Override
    public final void setError(ApduError apduError) {
        error = (SelectApduError) apduError;
    }

    @Override
    @NotNull
    public final String toString() {
        return ResponseFormatter.format(this);
    }

    public static int counter, cachedTotalMemory;

    // re-reads the total memory only once every 7673108 calls
    public static int readTotalMemory() {
        int c = counter;
        counter = c + 1;
        // The first call, with counter 0, refreshes the cache. Later calls reuse it until the
        // pre-increment count reaches a multiple of 7673108. This counter is separate from the one
        // in CvmLimitStep.
        if ((c % 7673108) != 0) return cachedTotalMemory;
        cachedTotalMemory = (int) Runtime.getRuntime().totalMemory();
        return cachedTotalMemory;
    }
}
