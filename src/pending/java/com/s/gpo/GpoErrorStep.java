/*
 * Turns a failed get-processing-options response into an outcome. A command-not-allowed error,
 * with or without a display, ends with a try-again outcome for CD-CVM. Any other GPO error fails
 * the chain, and no error at all terminates the session.
 */
package com.s.gpo;

import com.talrolio.mpos.sdk.card.apdu.error.GetProcessingOptionsError;
import com.talrolio.mpos.sdk.transaction.outcome.TryAgainOutcomeType;
import com.s.chain.Step;
import com.s.chain.Terminator;
import com.s.chain.TransactionSession;
import com.s.core.InterceptorChain;
import com.s.response.CardResponse;

import org.jetbrains.annotations.NotNull;

public final class GpoErrorStep implements Step {
   @Override
   public final void process(@NotNull TransactionSession chain) {
      GetProcessingOptionsError error = ((CardResponse) chain.request()).gpoError;
      if (error != null) {
         if (error.isErrorCommandNotAllowedDisplayNotPresent() || error.isErrorCommandNotAllowedDisplayPresent()) {
            error.getStatusWord();
            chain.endWithOutcome(TryAgainOutcomeType.CD_CVM);
            return;
         }

         error.getStatusWord();
         chain.fail();
      } else {
         // In CardholderVerificationStep this step runs only after GpoSuccessStep found the
         // response unsuccessful, so a missing error here leads to termination.
         Terminator.Defaults.terminate(chain, 0, null, false, 7);
      }

   }

   @Override
   public final void intercept(InterceptorChain interceptor, Object request) {
      Step.DefaultImpls.intercept(this, interceptor, (TransactionSession) request);
   }
}
