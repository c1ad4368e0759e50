/*
 * Callable whose call() runs zzbsg.zzc on the stored zzbsg and returns null once that completes.
 * call() declares a checked exception type from another package in its throws clause.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.concurrent.Callable;

public final class zzbse implements Callable {
    public final zzbsg zza;

    public zzbse(zzbsg coreMddModelProvider) {
        this.zza = coreMddModelProvider;
    }

    @Override
    public final Object call() throws com.google.knowledge.cerebra.sense.textclassifier.tclib.zzaq {
        zzbsg.zzc(this.zza);
        return null;
    }
}
