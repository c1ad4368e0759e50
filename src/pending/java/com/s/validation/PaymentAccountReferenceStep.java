/*
 * Looks up the payment account reference tag in the request's TLV store and proceeds whatever the
 * tag holds. It also has a maxMemory() helper that caches the runtime's maximum heap size and
 * re-reads it periodically.
 */
package com.s.validation;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.chain.Step;
import com.s.chain.TransactionSession;
import com.s.core.InterceptorChain;
import com.s.tlv.TlvStore;

import org.jetbrains.annotations.NotNull;

public final class PaymentAccountReferenceStep implements Step {
   public static int maxMemory;
   public static int callCount;
   private final int tagLength = 29;

   @Override
   public final void process(@NotNull TransactionSession chain) {
      TlvStore store = (TlvStore) chain.request();
      // The result is dereferenced directly, so find must return a Tlv object even when the tag is
      // missing.
      Tlv tlv = store.find(EmvTag.PAYMENT_ACCOUNT_REFERENCE.getTag());
      tlv.getContent();
      tlv.getLength();
      EmvTag.PAYMENT_ACCOUNT_REFERENCE.getTag();
      tlv.getLength();
      chain.proceed();
   }

   // Re-reads the maximum heap size only once every 5118788 calls.
   public static int maxMemory() {
      int i = callCount;
      // Example: the first call sees callCount 0 and remainder 0, so it reads the runtime. Calls
      // with callCount 1 to 5118787 return the cached value. callCount 5118788 triggers the next
      // read.
      int remainder = i % 5118788;
      ++callCount;
      if (remainder != 0) {
         return maxMemory;
      } else {
         // Runtime.maxMemory returns a long; it is capped at Integer.MAX_VALUE before the cast.
         maxMemory = (int) Math.min(Runtime.getRuntime().maxMemory(), Integer.MAX_VALUE);
         return maxMemory;
      }
   }

   @Override
   public final void intercept(InterceptorChain interceptor, Object request) {
      Step.DefaultImpls.intercept(this, interceptor, (TransactionSession) request);
   }
}
