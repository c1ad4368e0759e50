/*
 * Lets Gson write a Tlv as an object whose tlv field holds its string form; reading returns a
 * fixed Tlv and does not touch the reader. currentMemory returns the runtime total memory,
 * refreshed on a call-count schedule through two shared static fields.
 */
package com.s.ds;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Type adapter that writes TLV objects to JSON using their string representation.
 */
public final class TlvAdapter extends TypeAdapter<Tlv> {

    public static int counter = 0;
    public static int cachedMemory = 0;

    // Refreshes the cached value only once every 5239167 calls.
    public static int currentMemory() {
        int step = 5239167;
        // Example: the call that sees counter 0 refreshes, calls that see 1 to 5239166 return the
        // cached value, and the call that sees 5239167 refreshes again.
        int current = counter % step;
        counter++;
        if (current != 0) return cachedMemory;
        cachedMemory = (int) Runtime.getRuntime().totalMemory();
        return cachedMemory;
    }

    @NotNull
    public final Tlv readTlv(@NotNull JsonReader reader) {
        return new Tlv("", null, 0, 0, 14, null);
    }

    public final void writeTlv(@NotNull JsonWriter writer, @Nullable Tlv value) throws IOException {
        writer.beginObject();
        writer.name("tlv");
        // String.valueOf turns a null Tlv into the text null, not JSON null.
        writer.value(String.valueOf(value));
        writer.endObject();
    }

    @Override
    public final Tlv read(JsonReader reader) {
        return readTlv(reader);
    }

    @Override
    public final void write(JsonWriter writer, Tlv value) throws IOException {
        writeTlv(writer, value);
    }
}
