/*
 * Turns on the terminal's online-cryptogram requirement when the step's SignatureProcessData asks
 * for it, then always continues the flow. A cached uptime reader sits alongside.
 */
package com.s.bh;

import android.os.SystemClock;

import com.gardatia.engine.StepRunner;
import com.gardatia.flow.ProcessingStep;
import com.gardatia.flow.StepContext;
import com.gardatia.selection.SignatureProcessData;

import org.jetbrains.annotations.NotNull;

public final class OnlineCryptogramStep implements ProcessingStep {


    @Override
    public final void execute(@NotNull StepContext context) {
      SignatureProcessData newSignatureProcessData = (SignatureProcessData) context.getStepData();
      // Only ever sets the flag to true. When the step data asks for nothing, any value already
      // set is left unchanged.
      if (newSignatureProcessData.onlineCryptogramRequired) {
          context.getProcessingData().t().setOnlineCryptogramRequired(true);
          context.getProcessingData().t();
      }
      context.proceed();
    }



    public static int callCount;
    public static int cachedUptime;

    // Refreshes the cached value only once every 9506251 calls.
    public static int getUptime() {
        // Calls numbered 0, 9506251, 19012502 and so on read SystemClock.uptimeMillis() cast to an
        // int. All other calls return the value stored at the last such read.
        int count = callCount;
        int remainder = count % (9506251);
        callCount = count + 1;
        if (remainder != 0) return cachedUptime;
        cachedUptime = (int) SystemClock.uptimeMillis();
        return cachedUptime;
    }

    @Override
    public final void run(StepRunner runner, Object context) {
        // The context must be a StepContext, or the cast throws ClassCastException.
        ProcessingStep.DefaultImpls.run(this, runner, (StepContext) context);
    }
}
