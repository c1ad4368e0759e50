/*
 * Lets Gson write a byte array as one hex string built by BcdCodec.toHex, and a null array as JSON
 * null. Reading returns a new empty array and never touches the reader. The overridden read and
 * write only forward to readBytes and writeBytes.
 */
package com.s.ds;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.s.dt.BcdCodec;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Type adapter that writes byte arrays as hexadecimal strings; reading yields an empty array.
 */
public final class ByteArrayAdapter extends TypeAdapter<byte[]> {

    public final void writeBytes(@Nullable JsonWriter jsonWriter, @Nullable byte[] bytes) throws IOException {
        // A null writer makes the call write nothing.
        if (jsonWriter != null) {
            String hex = (bytes != null) ? BcdCodec.toHex(bytes) : null;
            jsonWriter.value(hex);
        }
    }

    @NotNull
    public final byte[] readBytes(@NotNull JsonReader jsonReader) {
        return new byte[0];
    }

    @Override
    public final byte[] read(JsonReader jsonReader) {
        return readBytes(jsonReader);
    }

    @Override
    public final void write(JsonWriter jsonWriter, byte[] bytes) throws IOException {
        writeBytes(jsonWriter, bytes);
    }
}
