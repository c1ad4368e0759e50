package com.s.ee;

import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.sdk.device.DeviceConnection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransactionListenerAdapter implements TransactionListener {

    private final InternalTransaction transaction;

    private final TransactionEventHandler eventHandler;

    private final DeviceConnection deviceConnect;

    public TransactionListenerAdapter(@NotNull InternalTransaction transaction, @NotNull TransactionEventHandler eventHandler, @NotNull DeviceConnection deviceConnect) {
        this.transaction = transaction;
        this.eventHandler = eventHandler;
        this.deviceConnect = deviceConnect;
    }

    @Override
    public final void onComplete(@NotNull TransactionOutcome transactionCallback) {
        eventHandler.onComplete(transaction, transactionCallback);
    }

    @Override
    public final @Nullable TerminalCAPublicKey onCAPKeyRequest(@NotNull String applicationId, @NotNull String index) {
        return eventHandler.onCAPKeyRequest(transaction, applicationId, index);
    }

    @Override
    public final void onUIRequest(@NotNull UiRequest transactionUIRequest) {
        eventHandler.onUIRequest(transaction, transactionUIRequest);
    }

}
