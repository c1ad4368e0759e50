/*
 * First step of the GPO sub-chain: a successful card response completes the sub-chain, and
 * anything else passes control to the next step, GpoErrorStep.
 */
package com.s.gpo;

import com.s.chain.Step;
import com.s.chain.TransactionSession;
import com.s.core.InterceptorChain;
import com.s.response.CardResponse;

import org.jetbrains.annotations.NotNull;

public final class GpoSuccessStep implements Step {
   @Override
   public final void process(@NotNull TransactionSession chain) {
      if (((CardResponse) chain.request()).isSuccessful()) {
         chain.complete();
      } else {
         chain.proceed();
      }

   }

   @Override
   public final void intercept(InterceptorChain interceptor, Object request) {
      Step.DefaultImpls.intercept(this, interceptor, (TransactionSession) request);
   }
}
