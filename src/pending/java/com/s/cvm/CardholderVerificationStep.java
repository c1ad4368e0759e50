/*
 * Runs the response payload through two steps in order. GpoSuccessStep completes the sub-chain
 * when the card response succeeded and otherwise hands over to GpoErrorStep.
 */
package com.s.cvm;

import com.s.chain.CardResponseSource;
import com.s.chain.Step;
import com.s.chain.StepList;
import com.s.chain.TransactionSession;
import com.s.core.InterceptorChain;
import com.s.gpo.GpoErrorStep;
import com.s.gpo.GpoSuccessStep;
import com.s.processingFactory.ResponseData;

import org.jetbrains.annotations.NotNull;

public final class CardholderVerificationStep implements Step {
   @Override
   public final void process(@NotNull TransactionSession chain) {
      // Both sub-steps cast their request to CardResponse, so the payload is wrapped in a
      // CardResponseSource for them.
      chain.runChain(new CardResponseSource(((ResponseData) chain.request()).payload),
            new StepList().add(new GpoSuccessStep()).add(new GpoErrorStep()));
   }

   @Override
   public final void intercept(InterceptorChain interceptor, Object request) {
      Step.DefaultImpls.intercept(this, interceptor, (TransactionSession) request);
   }
}
