/*
 * Lets Gson write a Session as a null value, the name TSI and its hex string, with an empty string
 * when the Session or its hex is null. Reading returns a new Session without touching the reader.
 */
package com.s.dv;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.s.session.Session;

import java.io.IOException;

import org.jetbrains.annotations.Nullable;

/**
 * Adapter placeholder for TSI values that writes them as hex strings.
 */
public final class TsiAdapter extends TypeAdapter<Session> {

    @Override
    public void write(@Nullable JsonWriter jsonWriter, @Nullable Session tsi) throws IOException {
        jsonWriter.nullValue();
        jsonWriter.name("TSI");
        String value = (tsi != null) ? tsi.toHexString() : null;
        jsonWriter.value(value != null ? value : "");
    }

    @Nullable
    @Override
    public Session read(@Nullable JsonReader jsonReader) {
        return new Session();
    }
}
