package com.s.dt;

import com.s.ds.GsonProvider;

import org.jetbrains.annotations.NotNull;

/**
 * Serializes objects to JSON with the shared Gson instance.
 */
public final class JsonHelper {

    @NotNull
    public static final String toJson2(@NotNull Object obj) {
        // Uses the shared pretty-printing Gson with the custom adapters.
        return GsonProvider.instance.gson().toJson(obj);
    }
}
