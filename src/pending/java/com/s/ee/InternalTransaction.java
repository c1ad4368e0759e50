package com.s.ee;

import com.talrolio.mpos.sdk.transaction.Transaction;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.sdk.connection.SdkConnection;
import com.sdk.context.TransactionContext;
import com.sdk.handler.Handler;
import com.s.dy.TransactionProcessor;

import org.jetbrains.annotations.NotNull;

public interface InternalTransaction extends Transaction, TransactionProcessor {

    void register(@NotNull Handler<InternalTransaction> handler);

    void attachListener(@NotNull Handler<InternalTransaction> handler, @NotNull TransactionEventHandler callback);

    @NotNull TransactionContext context();
    @NotNull TransactionProcessor callbacks();

    @NotNull ProcessingData processingData();
    @NotNull SdkConnection sdkConnection();
    @NotNull TransactionEventHandler eventHandler();
    boolean isActive();
    boolean isReady();

    void dispose();
    void connect();
    void resume();
    void stop();
    void terminate();

}
