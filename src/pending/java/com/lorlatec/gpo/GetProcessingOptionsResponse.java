/*
 * Holds the outcome of a processing-options card exchange as either a TlvList or a
 * GetProcessingOptionsError. Callers fill it through setContent and setError and read it back
 * through getContent, getError and getTlvList. isSuccessful is true only when no error was set and
 * a list was set.
 */
package com.lorlatec.gpo;

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.GetProcessingOptionsError;
import com.lorlatec.common.Clearable;
import com.lorlatec.json.GsonExtensions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetProcessingOptionsResponse implements ApduResponse, Clearable {
   public TlvList tlvList;
   @Nullable
   public GetProcessingOptionsError error;

   @NotNull
   public final TlvList getTlvList() {
      return this.tlvList;
   }

   @Override
   public final void clear() {
      // Checks the field rather than calling getTlvList, so clearing a response that has no list
      // does nothing.
      if (this.tlvList != null) {
         this.getTlvList().clear();
      }

   }

   @Override
   public final Object getContent() {
      return this.getTlvList();
   }

   @Nullable
   @Override
   public final ApduError getError() {
      return this.error;
   }

   @Override
   public final boolean isExecutionFailed() {
      return ApduResponse.a_2.b(this);
   }

   @Override
   public final boolean isSuccessful() {
      return this.error == null && this.tlvList != null;
   }

   @Override
   public final void setContent(Object content) {
      // The cast throws ClassCastException for content that is not a TlvList; null is stored as
      // is.
      this.tlvList = (TlvList) content;
   }

   @Override
   public final void setError(ApduError error) {
      this.error = (GetProcessingOptionsError) error;
   }

   @NotNull
   @Override
   public final String toString() {
      String json = GsonExtensions.toJson(this);
      return json;
   }
}
