/*
 * Maps a file-group entry to an ExtractionModel whose builder is constructed from the entry's
 * zzh() string.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import entity.ExtractionModel;

public final class zzbtr implements zzahx {
    public zzbtr(zzbuc mddModelManager) {
    }

    @Override
    public final Object zza(Object entry) {
        String name = ((zzah) entry).zzh();
        ExtractionModel.Builder builder = new ExtractionModel.Builder(name);
        return builder.build();
    }
}
