/*
 * Top-level transaction step. It runs one sub-chain over a TransactionSource with four steps in
 * order: prepare the processing data, route the record read, check the card response, then
 * ClosingStep.
 */
package com.s.validation;

import com.s.chain.Step;
import com.s.chain.StepList;
import com.s.chain.TransactionSession;
import com.s.core.InterceptorChain;
import com.s.pipeline.ClosingStep;
import com.s.prepare.PrepareStep;
import com.s.bk.DataReadRouter;
import com.s.responsecheck.ResponseCheckStep;
import com.s.transactionFactory.TransactionSource;

import org.jetbrains.annotations.NotNull;

public final class TransactionFlow implements Step {
   @NotNull
   private final TransactionSource chain;

   private TransactionFlow(@NotNull TransactionSource chain) {
      this.chain = chain;
   }

   public TransactionFlow() {
      this(new TransactionSource());
   }

   @Override
   public final void process(@NotNull TransactionSession session) {
      StepList steps = new StepList().add(new PrepareStep());
      // Steps run in the order added, and ResponseCheckStep aborts unless a card response is
      // already in the processing data when it runs.
      session.runChain(this.chain, steps.add(new DataReadRouter()).add(new ResponseCheckStep()).add(new ClosingStep()));
   }

   @Override
   public final void intercept(InterceptorChain interceptor, Object request) {
      Step.DefaultImpls.intercept(this, interceptor, (TransactionSession) request);
   }
}
