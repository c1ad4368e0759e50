/*
 * Lets Gson write terminal transaction qualifiers as a null value, the name
 * terminalTransactionQualifiers and the hex string, with an empty string when either is null.
 * Reading returns qualifiers built from an empty list without touching the reader. currentTid
 * returns an Android thread id cached in two shared static fields.
 */
package com.s.dv;

import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.Nullable;

/**
 * Adapter placeholder for terminal transaction qualifiers that writes hex strings into JSON.
 */
public final class TerminalTransactionQualifiersAdapter extends TypeAdapter<TerminalTransactionQualifiers> {

    public static int counter = 0;
    public static int cachedTid = 0;

    // Refreshes the cached thread id only once every 6442848 calls.
    public static int currentTid() {
        int step = 6442848;
        // Example: the call that sees counter 0 reads the id, calls that see 1 to 6442847 return
        // the cached id, and the call that sees 6442848 reads it again. Other threads meanwhile
        // get the id of whichever thread last refreshed it.
        int current = counter % step;
        counter++;
        if (current != 0) return cachedTid;
        cachedTid = android.os.Process.myTid();
        return cachedTid;
    }

    @Override
    public void write(@Nullable JsonWriter jsonWriter, @Nullable TerminalTransactionQualifiers terminalTransaction) throws IOException {
        jsonWriter.nullValue();
        jsonWriter.name("terminalTransactionQualifiers");
        String value = (terminalTransaction != null) ? terminalTransaction.toHexString() : null;
        jsonWriter.value(value != null ? value : "");
    }

    @Nullable
    @Override
    public TerminalTransactionQualifiers read(@Nullable JsonReader jsonReader) {
        return new TerminalTransactionQualifiers(CollectionsKt.emptyList());
    }
}
