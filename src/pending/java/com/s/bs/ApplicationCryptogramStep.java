/*
 * Checks the request's TLV store for the application cryptogram tag. When the base TagPresenceStep
 * reports the tag absent, the chain proceeds. On the approved path the session is terminated with
 * the primary code and no UI message.
 */
package com.s.bs;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.ed.SdkConstants;
import com.s.chain.Terminator;
import com.s.chain.TransactionSession;
import com.s.tagstep.TagPresenceStep;
import com.s.tlv.TlvStore;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApplicationCryptogramStep extends TagPresenceStep<TlvStore> {
   @Override
   @NotNull
   public final String getName() {
      return "IsApplicationCryptogramPresentStep";
   }

   @Override
   @NotNull
   public final Tlv readTlv(@NotNull TransactionSession<TlvStore> chain) {
      // Only looks the tag up; the base TagPresenceStep decides which of onAbsent or onApproved
      // follows.
      return chain.request().find(EmvTag.APPLICATION_CRYPTOGRAM.getTag());
   }

   @Override
   public final void onAbsent(@Nullable Tlv tlv, @NotNull TransactionSession<TlvStore> chain) {
      chain.proceed();
   }

   @Override
   public final void onApproved(@NotNull Tlv tlv, @NotNull TransactionSession<TlvStore> chain) {
      Terminator.Defaults.terminate(chain, SdkConstants.PRIMARY, null, false, 6);
   }

   public ApplicationCryptogramStep() {
      super(null, null, 3);
   }
}
