/*
 * Works like the cryptogram check, but for the signed dynamic application data tag. An absent tag
 * lets the chain proceed. The approved path terminates with the primary code and a UI message to
 * insert, swipe or try another card.
 */
package com.s.bs;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.s.ed.SdkConstants;
import com.s.chain.Terminator;
import com.s.chain.TransactionSession;
import com.s.tagstep.TagPresenceStep;
import com.s.tlv.TlvStore;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SignedDynamicApplicationDataStep extends TagPresenceStep<TlvStore> {
   @Override
   @NotNull
   public final String getName() {
      return "SignedDynamicApplicationDataCheck";
   }

   @Override
   @NotNull
   public final Tlv readTlv(@NotNull TransactionSession<TlvStore> chain) {
      return chain.request().find(EmvTag.SIGNED_DYNAMIC_APPLICATION_DATA.getTag());
   }

   @Override
   public final void onAbsent(@Nullable Tlv tlv, @NotNull TransactionSession<TlvStore> chain) {
      chain.proceed();
   }

   @Override
   public final void onApproved(@NotNull Tlv tlv, @NotNull TransactionSession<TlvStore> chain) {
      // Unlike ApplicationCryptogramStep, this termination passes a UI message identifier instead
      // of null.
      Terminator.Defaults.terminate(chain, SdkConstants.PRIMARY, UiRequest.MessageIdentifier.INSERT_SWIPE_OR_TRY_ANOTHER_CARD, false, 4);
   }

   public SignedDynamicApplicationDataStep() {
      super(null, null, 3);
   }
}
