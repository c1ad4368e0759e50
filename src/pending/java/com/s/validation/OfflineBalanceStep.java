/*
 * Checks the offline balance tag in the request's TLV store. It terminates with the primary code
 * only when the tag has content and its length is not 6. It proceeds when the content is null or
 * the length is exactly 6.
 */
package com.s.validation;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.ed.SdkConstants;
import com.s.chain.Step;
import com.s.chain.Terminator;
import com.s.chain.TransactionSession;
import com.s.core.InterceptorChain;
import com.s.tlv.TlvStore;

import org.jetbrains.annotations.NotNull;

public final class OfflineBalanceStep implements Step {
   private final int expectedLength = 6;

   @Override
   public final void process(@NotNull TransactionSession chain) {
      TlvStore store = (TlvStore) chain.request();
      // getContent is called on the result without a null check, so find must return a Tlv object
      // even for a missing tag.
      Tlv tlv = store.find(EmvTag.OFFLINE_BALANCE_FOR_D_PAS.getTag());
      boolean contentIsNull = tlv.getContent() == null;
      boolean lengthIs6 = tlv.getLength() == this.expectedLength;
      EmvTag.OFFLINE_BALANCE_FOR_D_PAS.getTag();
      tlv.getLength();
      // Example: content with length 6 proceeds, content with length 4 terminates, and null
      // content proceeds whatever the length.
      if (!contentIsNull && !lengthIs6) {
         Terminator.Defaults.terminate(chain, SdkConstants.PRIMARY, null, false, 6);
      } else {
         chain.proceed();
      }

   }

   @Override
   public final void intercept(InterceptorChain interceptor, Object request) {
      Step.DefaultImpls.intercept(this, interceptor, (TransactionSession) request);
   }
}
