/*
 * Gate for the card data checks. With a card response present, it runs a sub-chain over a
 * FilteredTlvTerminal with three checks in order: application file locator, application
 * cryptogram, then offline balance. Without a card response it terminates the session.
 */
package com.s.bs;

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.lorlatec.afl.ApplicationFileLocatorCheckStep;
import com.s.chain.Step;
import com.s.chain.StepList;
import com.s.chain.Terminator;
import com.s.chain.TransactionSession;
import com.s.core.InterceptorChain;
import com.lorlatec.carddata.FilteredTlvTerminal;
import com.s.validation.OfflineBalanceStep;

import org.jetbrains.annotations.NotNull;

public final class CardDataCheckStep implements Step {
   @Override
   public final void process(@NotNull TransactionSession chain) {
      if (((ProcessingData) chain.request()).cardResponse != null) {
         StepList steps = new StepList<>().add(new ApplicationFileLocatorCheckStep()).add(new ApplicationCryptogramStep()).add(new OfflineBalanceStep());
         // The return that follows keeps control from falling through to the termination below
         // once the sub-chain has been started.
         chain.runChain(new FilteredTlvTerminal(), steps);
         return;
      }

      Terminator.Defaults.terminate(chain, 0, null, false, 7);
   }

   @Override
   public final void intercept(InterceptorChain interceptor, Object request) {
      Step.DefaultImpls.intercept(this, interceptor, (TransactionSession) request);
   }
}
