/*
 * First card prompt sub-step: on a non-restart it applies the entry point configuration when one
 * is present, and in every case it then advances the session.
 */
package com.s.cardpromptsteps;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.EntryPointConfiguration;
import com.s.cardprompt.CardPromptData;
import com.s.chain.Chain;
import com.s.flow.Step;
import com.s.ed.TransactionSession2;

import org.jetbrains.annotations.NotNull;

public final class EntryPointStep implements Step {
    @Override
    public final void execute(@NotNull TransactionSession2 session) {
        CardPromptData context = (CardPromptData) session.inputData();
        // On a restart the configuration is not applied, and a null configuration is skipped as
        // well.
        if (!context.restart) {
            EntryPointConfiguration configuration = context.configuration;
            if (configuration != null) {
                configuration.apply();
            }
        }
        session.next();
    }

    @Override
    public final void handle(Chain chain, Object obj) {
        Step.Defaults.dispatch(this, chain, (TransactionSession2) obj);
    }
}
