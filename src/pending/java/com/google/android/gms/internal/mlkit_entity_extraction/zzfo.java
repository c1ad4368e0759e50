/*
 * Function that ignores its constructor arguments and returns its input unchanged, cast to zzah;
 * an input of another type throws ClassCastException.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzfo implements zzahx {
    public zzfo(zzgu extractor, boolean modelNewlyDownloaded, zzci config, String name) {
    }

    @Override
    public final Object zza(Object obj) {
        return (zzah) obj;
    }
}
