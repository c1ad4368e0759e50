/*
 * Builds one Gson on first use from a static builder. The builder disables HTML escaping,
 * pretty-prints, and maps ByteInfo, Tlv and byte[] to their adapters. More adapters can be added
 * through registerAdapter.
 */
package com.s.ds;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.s.model.ByteInfo;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton holder that configures and provides a shared Gson instance.
 */
public final class GsonProvider {

    @NotNull
    public static final GsonProvider instance = new GsonProvider();
    private static final GsonBuilder gsonBuilder;
    private static Gson gson;

    static {
        gsonBuilder = new GsonBuilder()
                .disableHtmlEscaping()
                .registerTypeAdapter(ByteInfo.class, (TypeAdapter) (new ByteInfoAdapter()))
                .registerTypeAdapter(Tlv.class, (TypeAdapter) (new TlvAdapter()))
                .registerTypeAdapter(byte[].class, (TypeAdapter) (new ByteArrayAdapter()))
                .setPrettyPrinting();
    }

    private GsonProvider() {
    }

    public final <T> void registerAdapter(@NotNull Type type, @NotNull TypeAdapter<T> adapter) {
        gsonBuilder.registerTypeAdapter(type, adapter);
    }

    @NotNull
    public final Gson gson() {
        // Creates the Gson once and reuses it. An adapter registered after the first call is not
        // in the cached instance, so registerAdapter must come before it.
        return (gson != null) ? gson : (gson = gsonBuilder.create());
    }
}
