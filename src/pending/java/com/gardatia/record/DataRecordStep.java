/*
 * A processing step that runs a four-step subflow when the context's data is marked pending:
 * length validation, record read, record store and config tag update. The data for that subflow
 * comes from a DataFactory, which is a TerminalFactory by default. When nothing is pending, the
 * step simply passes control on.
 */
package com.gardatia.record;

import com.gardatia.events.Listener;
import com.gardatia.pdol.ProcessingData;
import com.s.dg.TerminalFactory;
import com.gardatia.processing.DataFactory;
import com.gardatia.processing.ProcessingContext;
import com.gardatia.processing.Step;
import com.gardatia.processing.StepChain;
import com.s.dk.ConfigTagUpdateStep;
import com.gardatia.recordsteps.ReadRecordStep;
import com.gardatia.recordsteps.StoreRecordStep;
import com.gardatia.recordsteps.ValidationStep;
import com.gardatia.validation.RecordLengthValidator;

import org.jetbrains.annotations.NotNull;

public final class DataRecordStep implements Step {

    private final DataFactory<ProcessingData> terminal;

    @Override
    public final void process(@NotNull ProcessingContext input) {
        if (input.processingData().pending) {
            // Steps run in the order they are chained; a new chain and a new validator are built
            // on each call, so nothing from one call is reused in the next.
            input.runSubflow(this.terminal, new StepChain().then(new ValidationStep(new RecordLengthValidator())).then(new ReadRecordStep()).then(new StoreRecordStep()).then(new ConfigTagUpdateStep()));
        } else {
            input.proceed();
        }

    }

    /**
     * Private, so outside callers get only the TerminalFactory default; the injected factory
     * supplies the subflow's data.
     */
    private DataRecordStep(@NotNull DataFactory<ProcessingData> terminal) {
        this.terminal = terminal;
    }

    public DataRecordStep() {
        this(new TerminalFactory());
    }

    @Override
    public final void subscribe(Listener listener, Object context) {
        // Forwards listener dispatch to the shared Step default, casting the untyped context to
        // ProcessingContext.
        Step.Defaults.dispatch(this, listener, (ProcessingContext) context);
    }
}
