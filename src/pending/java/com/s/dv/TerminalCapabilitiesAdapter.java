/*
 * Lets Gson write terminal capability qualifiers by sending, in order, a null value, the name
 * terminalCapabilities and the hex string. Reading returns qualifiers built from an empty list and
 * does not touch the reader.
 */
package com.s.dv;

import com.talrolio.mpos.sdk.cardreader.config.TerminalCapabilitiesQualifiers;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.Nullable;

/**
 * Adapter placeholder for terminal capability qualifiers that writes hex strings to JSON.
 */
public final class TerminalCapabilitiesAdapter extends TypeAdapter<TerminalCapabilitiesQualifiers> {

    @Override
    public void write(@Nullable JsonWriter jsonWriter, @Nullable TerminalCapabilitiesQualifiers terminalCapabilities) throws IOException {
        jsonWriter.nullValue();
        jsonWriter.name("terminalCapabilities");
        String value = (terminalCapabilities != null) ? terminalCapabilities.toHexString() : null;
        // A null object and a null hex string both become an empty string, so this value is never
        // JSON null.
        jsonWriter.value(value != null ? value : "");
    }

    @Nullable
    @Override
    public TerminalCapabilitiesQualifiers read(@Nullable JsonReader jsonReader) {
        return new TerminalCapabilitiesQualifiers(CollectionsKt.emptyList());
    }
}
