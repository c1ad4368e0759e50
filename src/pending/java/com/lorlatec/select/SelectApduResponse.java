/*
 * Holds the result of a select exchange as either a SelectResult or a SelectApduError, set through
 * setContent and setError. It reports success only when there is no error and a result is present.
 * It also carries a static counter and a cached random value that every instance shares.
 */
package com.lorlatec.select;

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError;
import com.lorlatec.json.GsonExtensions;

import java.util.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectApduResponse implements ApduResponse {
   public static int seed;
   public static int counter;
   public SelectResult content;
   @Nullable
   private SelectApduError error;

   // Returns the cached value, drawing a new random one every 8594417 calls
   public static int nextSeed() {
      // Example: counter 0 gives remainder 0 and draws a fresh value; counts 1 through 8594416
      // return the cached one; count 8594417 draws again. Both fields are static, so all callers
      // share one sequence.
      int current = counter;
      int remainder = current % 8594417;
      counter = current + 1;
      if (remainder != 0) {
         return seed;
      }

      return seed = new Random().nextInt();
   }

   @NotNull
   public final SelectResult typedContent() {
      return this.content;
   }

   @Override
   public final Object getContent() {
      return this.typedContent();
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
      return this.error == null && this.content != null;
   }

   @Override
   public final void setContent(Object content) {
      this.content = (SelectResult) content;
   }

   @Override
   public final void setError(ApduError error) {
      this.error = (SelectApduError) error;
   }

   @NotNull
   @Override
   public final String toString() {
      String json = GsonExtensions.toJson(this);
      return json;
   }
}
