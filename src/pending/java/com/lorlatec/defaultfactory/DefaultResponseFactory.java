/*
 * Builds a RawResponse from response bytes and an ApduError from error bytes, handing each array
 * unchanged to the matching constructor; it is the RawResponse-typed counterpart of the
 * DataResponse factory.
 */
package com.lorlatec.defaultfactory;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.lorlatec.factory.ResponseFactory;
import com.lorlatec.response.RawResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DefaultResponseFactory implements ResponseFactory<RawResponse, ApduError> {
   @Override
   public final RawResponse parse(@NotNull byte[] response) {
      return new RawResponse(response);
   }

   @NotNull
   @Override
   public final ApduError createError(@Nullable byte[] response) {
      return new ApduError(response);
   }
}
