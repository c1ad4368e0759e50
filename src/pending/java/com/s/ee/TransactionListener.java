package com.s.ee;

import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TransactionListener {

    void onComplete(@NotNull TransactionOutcome transactionCallback);

    void onUIRequest(@NotNull UiRequest transactionUIRequest);
    
    @Nullable TerminalCAPublicKey onCAPKeyRequest(@NotNull String applicationId, @NotNull String index);
    
}
