/*
 * Builds a DataResponse from raw response bytes and an ApduError from raw error bytes, in each
 * case by handing the array straight to the matching constructor.
 */
package com.lorlatec.datafactory;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.lorlatec.data.DataResponse;
import com.lorlatec.factory.ResponseFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DataResponseFactory implements ResponseFactory<DataResponse, ApduError> {
   @Override
   public final DataResponse parse(@NotNull byte[] response) {
      return new DataResponse(response);
   }

   @NotNull
   @Override
   public final ApduError createError(@Nullable byte[] response) {
      return new ApduError(response);
   }
}
