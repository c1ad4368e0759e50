/*
 * Last step of the response-check sub-chain. It marks the processing state active, records in the
 * eighth status flag bit whether the response data's options are enabled, then proceeds.
 */
package com.s.stateupdate;

import com.s.chain.Step;
import com.s.chain.TransactionSession;
import com.s.core.InterceptorChain;
import com.s.flags.StatusFlags;
import com.s.processing.ProcessingState;
import com.s.processingFactory.ResponseData;

import org.jetbrains.annotations.NotNull;

public final class StateUpdateStep implements Step {
   @Override
   public final void process(@NotNull TransactionSession chain) {
      ProcessingState state = chain.processingData().getState();
      state.setActive(true);
      boolean enabled = ((ResponseData) chain.request()).options.isEnabled();
      // The bit mirrors options.isEnabled() for this response and is written whether the value is
      // true or false.
      state.flags.put(StatusFlags.Bit.EIGHTH, enabled);
      chain.proceed();
   }

   @Override
   public final void intercept(InterceptorChain interceptor, Object request) {
      Step.DefaultImpls.intercept(this, interceptor, (TransactionSession) request);
   }
}
