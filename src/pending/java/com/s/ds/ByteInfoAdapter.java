/*
 * Lets Gson write a ByteInfo as an object with one field, byteInfo, which holds its toString text.
 * Reading never touches the reader and returns a ByteInfo built from an empty boolean array.
 * GsonProvider registers this adapter for ByteInfo.
 */
package com.s.ds;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.s.model.ByteInfo;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * GSON type adapter for [ByteInfo]: writes its string form under "byteInfo"; reading yields an empty instance.
 */
public final class ByteInfoAdapter extends TypeAdapter<ByteInfo> {

    private final String name = "byteInfo";

    @NotNull
    public final ByteInfo readByteInfo(@NotNull JsonReader reader) {
        return new ByteInfo(new boolean[0]);
    }

    public final void writeByteInfo(@NotNull JsonWriter writer, @NotNull ByteInfo value) throws IOException {
        // The output is an object, not a bare string, so anything reading this JSON must look
        // inside the byteInfo field.
        writer.beginObject();
        writer.name(this.name);
        writer.value(value.toString());
        writer.endObject();
    }

    @Override
    public final ByteInfo read(JsonReader reader) {
        return readByteInfo(reader);
    }

    @Override
    public final void write(JsonWriter writer, ByteInfo value) throws IOException {
        writeByteInfo(writer, value);
    }
}
