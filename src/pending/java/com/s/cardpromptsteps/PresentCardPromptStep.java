/*
 * Sends exactly one UI request and then advances the session. It sends the stored request when
 * this is a restart and one exists, and otherwise a new present-card, ready-to-read request.
 */
package com.s.cardpromptsteps;

import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.s.cardprompt.CardPromptData;
import com.s.chain.Chain;
import com.s.flow.Step;
import com.s.ed.TransactionSession2;

import org.jetbrains.annotations.NotNull;

public final class PresentCardPromptStep implements Step {
    @Override
    public final void execute(@NotNull TransactionSession2 session) {
        CardPromptData context = (CardPromptData) session.inputData();
        UiRequest request = context.uiRequest;
        if (context.restart && request != null) {
            session.sendUiRequest(request);
        } else {
            // This branch covers both a fresh start and a restart that has no stored request.
            session.sendUiRequest(new UiRequest(UiRequest.MessageIdentifier.PRESENT_CARD, UiRequest.Status.READY_TO_READ, null, null, null, null, null, 124, null));
        }
        // next is reached after either branch, so this step always advances.
        session.next();
    }

    @Override
    public final void handle(Chain chain, Object obj) {
        Step.Defaults.dispatch(this, chain, (TransactionSession2) obj);
    }
}
