/*
 * Builds a new zzrm on every zzb() call. The context comes from casting the first provider to
 * zzud, and the ml handler, config, download client and executor come from the other providers,
 * cast to zzhp, zzuo, zzade and Executor.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;

import java.util.concurrent.Executor;

public final class zzut implements zzcei {
    private final zzcei zza;
    private final zzcei zzb;
    private final zzcei zzc;
    private final zzcei zzd;
    private final zzcei zze;
    private final zzcei zzf;

    public zzut(zzcei contextProvider, zzcei mlHandlerProvider, zzcei configProvider, zzcei downloadClientProvider, zzcei executorProvider, zzcei clockProvider) {
        this.zza = contextProvider;
        this.zzb = mlHandlerProvider;
        this.zzc = configProvider;
        this.zzd = downloadClientProvider;
        this.zze = executorProvider;
        this.zzf = clockProvider;
    }

    @Override
    public final Object zzb() {
        // The context provider has to be a zzud instance itself; zzuf passes its bare zzc, and any
        // other zzcei here throws ClassCastException.
        Context context = ((zzud) zza).zza();
        zzhp mlHandler = (zzhp) zzb.zzb();
        Object config = zzc.zzb();
        Object downloadClient = zzd.zzb();
        Object executor = zze.zzb();
        zzco clock = (zzco) zzf.zzb();
        return new zzrm(context, mlHandler, (zzuo) config, (zzade) downloadClient, (Executor) executor);
    }
}
