/*
 * Extends Step with two helpers: reset, which clears the pending flag and finishes the context,
 * and subscribe, which forwards to the shared Step dispatch.
 */
package com.s.dk;

import com.gardatia.events.Listener;
import com.gardatia.processing.ProcessingContext;
import com.gardatia.processing.Step;

import org.jetbrains.annotations.NotNull;

public interface TagStep<Data> extends Step<Data> {

    public static final class Defaults {

        public static <Data> void reset(@NotNull ProcessingContext<Data> context) {
            // pending is set to false before finish runs, so anything that checks it afterward,
            // such as DataRecordStep.process, skips its subflow.
            context.processingData().pending = false;
            boolean pendingAfterReset = context.processingData().pending;

            context.finish();
        }

        public static <Data> void subscribe(@NotNull TagStep<Data> step, @NotNull Listener<? super ProcessingContext<Data>> listener, @NotNull ProcessingContext<Data> context) {
            Step.Defaults.dispatch(step, listener, context);
        }

    }
}
