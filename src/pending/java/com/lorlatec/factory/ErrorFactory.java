/*
 * Builds an error of type E, bounded by ApduError, from response bytes that may be null.
 */
package com.lorlatec.factory;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ErrorFactory<E extends ApduError> {
   @NotNull
   E createError(@Nullable byte[] response);
}
