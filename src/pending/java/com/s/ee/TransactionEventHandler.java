package com.s.ee;

import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataRequest;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataResponse;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageRequest;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageResponse;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TransactionEventHandler {

    @Nullable TerminalCAPublicKey onCAPKeyRequest(@NotNull InternalTransaction transaction, @NotNull String applicationId, @NotNull String index);

    void onComplete(@NotNull InternalTransaction transaction, @NotNull TransactionOutcome transactionCallback);

    void onDataStorageProcessingRequest(@NotNull DataStorageRequest dataStorageRequest, @NotNull Function1<? super DataStorageResponse, Unit> handler);

    void onExtendedLoggingDataProcessingRequest(@NotNull ExtendedLoggingDataRequest event, @NotNull Function1<? super ExtendedLoggingDataResponse, Unit> callback);

    void onUIRequest(@NotNull InternalTransaction transaction, @NotNull UiRequest transactionUIRequest);

}
