/*
 * Passes any exception, or null, as the cause to the constructor of the SDK exception type it
 * extends.
 */
package com.gardatia.exceptions;

import com.talrolio.mpos.sdk.core.exception.MposException;

import org.jetbrains.annotations.Nullable;

public final class WrappedMposException extends MposException {

    public WrappedMposException(@Nullable Exception exception) {
        super(exception);
    }
}
