/*
 * Lets Gson write a ProcessingState as a null value, the name TVR and its hex string, with an
 * empty string when the state or its hex is null. Reading returns a new ProcessingState and does
 * not touch the reader.
 */
package com.s.dv;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.s.processing.ProcessingState;

import java.io.IOException;

import org.jetbrains.annotations.Nullable;

/**
 * Adapter placeholder for Terminal Verification Results (TVR) that serializes them as hex strings.
 */
public final class TvrAdapter extends TypeAdapter<ProcessingState> {

    @Override
    public void write(@Nullable JsonWriter jsonWriter, @Nullable ProcessingState tvr) throws IOException {
        jsonWriter.nullValue();
        jsonWriter.name("TVR");
        String value = (tvr != null) ? tvr.toHexString() : null;
        jsonWriter.value(value != null ? value : "");
    }

    @Nullable
    @Override
    public ProcessingState read(@Nullable JsonReader jsonReader) {
        return new ProcessingState();
    }
}
