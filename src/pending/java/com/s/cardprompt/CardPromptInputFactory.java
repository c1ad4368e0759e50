/*
 * Builds the card prompt input from the session's processing data: the outcome response flag, the
 * UI requests on outcome and on restart taken from the outcome parameters, and the contactless
 * flag.
 */
package com.s.cardprompt;

import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.s.flow.InputFactory;
import com.s.ed.TransactionSession2;

public final class CardPromptInputFactory implements InputFactory {
    @Override
    public final CardPromptData create(TransactionSession2 session) {
        UiRequest requestOnRestart = null;
        boolean outcomeResponse = session.processingData().outcomeResponse;
        OutcomeParameters parameters = session.processingData().outcomeParameters;
        UiRequest uiRequestOnOutcome;
        // Both UI requests stay null when no outcome parameters are set, so consumers of
        // CardPromptData must allow null requests.
        if (parameters != null) uiRequestOnOutcome = parameters.getUiRequestOnOutcome();
        else uiRequestOnOutcome = null;
        OutcomeParameters parameters2 = session.processingData().outcomeParameters;
        if (parameters2 != null) requestOnRestart = parameters2.getUiRequestOnRestart();
        boolean isCtls = session.processingData().isCtls;
        return new CardPromptData(outcomeResponse, uiRequestOnOutcome, requestOnRestart, isCtls, (byte) 0);
    }
}
