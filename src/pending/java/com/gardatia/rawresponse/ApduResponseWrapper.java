/*
 * Wraps a raw APDU reply as a SensitiveBytes payload plus an optional ApduError. setContent and
 * getContent exchange the payload as Object, and clear forwards to the payload's own clear.
 * toString renders the wrapper through JsonFormatter, and the two status checks delegate to
 * helpers on ApduResponse.
 */
package com.gardatia.rawresponse;

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.gardatia.sensitive.Clearable;
import com.gardatia.util.JsonFormatter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApduResponseWrapper implements ApduResponse, Clearable {
    @NotNull
    private SensitiveBytes getPayload() {
        return this.payload;
    }

    @Override
    public final void setContent(Object data) {
        // Any object other than SensitiveBytes, or null, fails this cast with ClassCastException.
        this.payload = (SensitiveBytes) data;
    }

    @Override
    public final Object getContent() {
        return this.getPayload();
    }

    @Override
    public final void clear() {
        // The payload stays null until setContent is called, so clearing before then does nothing.
        if (this.payload != null) {
            this.getPayload().clear();
        }

    }

    @Override
    @NotNull
    public final String toString() {
        return JsonFormatter.toJson2(this);
    }

    @Override
    public final boolean isExecutionFailed() {
        return ApduResponse.a_2.b(this);
    }

    @Override
    public final boolean isSuccessful() {
        return ApduResponse.a_2.a(this);
    }

    public SensitiveBytes payload;
    @Nullable
    private ApduError error;

    @Override
    @Nullable
    public final ApduError getError() {
        return this.error;
    }

    @Override
    public final void setError(@Nullable ApduError apduError) {
        this.error = apduError;
    }
}
