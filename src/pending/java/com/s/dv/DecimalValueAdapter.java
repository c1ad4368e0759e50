/*
 * Lets Gson write a DecimalValue as its toString text, or as JSON null when the value is null.
 * Reading returns a fixed DecimalValue without touching the reader.
 */
package com.s.dv;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.s.model.DecimalValue;

import java.io.IOException;

import org.jetbrains.annotations.Nullable;

/**
 * Adapter that serializes decimal value objects as JSON strings.
 */
public final class DecimalValueAdapter extends TypeAdapter<DecimalValue> {

    @Override
    public void write(@Nullable JsonWriter jsonWriter, @Nullable DecimalValue response) throws IOException {
        String value = (response != null) ? response.toString() : null;
        // A null writer makes the call write nothing.
        if (jsonWriter != null) {
            jsonWriter.value(value);
        }
    }

    @Nullable
    @Override
    public DecimalValue read(@Nullable JsonReader jsonReader) {
        return new DecimalValue(0.0, null, 3, null);
    }
}
