/*
 * Supplies the store factory's diagSharedFiles value after a zzceh.zza call. The context provider
 * is cast to zzud, so zzuf has to pass its bare zzud.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;

public final class zzuq implements zzcei {
    private final zzup zza;
    private final zzcei zzb;

    public zzuq(zzup storeFactory, zzcei contextProvider) {
        this.zza = storeFactory;
        this.zzb = contextProvider;
    }

    @Override
    public final Object zzb() {
        Context context = ((zzud) zzb).zza();
        zzaih diagSharedFiles = this.zza.zze(context);
        zzceh.zza(diagSharedFiles);
        return diagSharedFiles;
    }
}
