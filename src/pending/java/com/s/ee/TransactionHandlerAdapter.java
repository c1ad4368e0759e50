package com.s.ee;

import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataRequest;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataResponse;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageRequest;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageResponse;
import com.talrolio.mpos.sdk.transaction.TransactionHandler;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransactionHandlerAdapter implements TransactionEventHandler {

    private final TransactionHandler handler;

    @Override
    public final @Nullable TerminalCAPublicKey onCAPKeyRequest(@NotNull InternalTransaction transaction, @NotNull String applicationId, @NotNull String index) {
        return handler.onCAPKeyRequest(transaction, applicationId, index);
    }

    @Override
    public final void onComplete(@NotNull InternalTransaction transaction, @NotNull TransactionOutcome transactionCallback) {
        handler.onComplete(transaction, transactionCallback);
    }

    @Override
    public final void onDataStorageProcessingRequest(@NotNull DataStorageRequest request, @NotNull Function1<? super DataStorageResponse, Unit> callback) {
        handler.onDataStorageProcessingRequest(request, callback);
    }

    @Override
    public final void onExtendedLoggingDataProcessingRequest(@NotNull ExtendedLoggingDataRequest event, @NotNull Function1<? super ExtendedLoggingDataResponse, Unit> callback) {
        handler.onExtendedLoggingDataProcessingRequest(event, callback);
    }

    @Override
    public final void onUIRequest(@NotNull InternalTransaction transaction, @NotNull UiRequest transactionUIRequest) {
        handler.onUIRequest(transaction, transactionUIRequest);
    }

    // Re-reads the process id once every 5680839 calls.
    public static int pid() {
        if (counter % 5680839 == 0) {
            cachedPid = android.os.Process.myPid();
        }
        counter++;
        return cachedPid;
    }

    public static int cachedPid;
    public static int counter;
    
    public TransactionHandlerAdapter(@NotNull TransactionHandler handler) {
        this.handler = handler;
    }
}
