/*
 * Prepares the session's processing data and then passes control on; it is the first step
 * TransactionFlow runs.
 */
package com.s.prepare;

import com.s.chain.Step;
import com.s.chain.TransactionSession;
import com.s.core.InterceptorChain;

import org.jetbrains.annotations.NotNull;

public final class PrepareStep implements Step {
   @Override
   public final void process(@NotNull TransactionSession chain) {
      chain.processingData().prepare();
      // prepare() returns before proceed is called, so later steps see the prepared data.
      chain.proceed();
   }

   @Override
   public final void intercept(InterceptorChain interceptor, Object request) {
      Step.DefaultImpls.intercept(this, interceptor, (TransactionSession) request);
   }
}
