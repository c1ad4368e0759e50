/*
 * Builds a new zzsk on every zzb() call. The context comes from casting the first provider to
 * zzud, and the config, download client, executor and clock come from the other providers, cast to
 * zzuo, zzade, Executor and zzco.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;

import java.util.concurrent.Executor;

public final class zzuu implements zzcei {
    private final zzcei zza;
    private final zzcei zzb;
    private final zzcei zzc;
    private final zzcei zzd;
    private final zzcei zze;

    public zzuu(zzcei contextProvider, zzcei configProvider, zzcei downloadClientProvider, zzcei executorProvider, zzcei clockProvider) {
        this.zza = contextProvider;
        this.zzb = configProvider;
        this.zzc = downloadClientProvider;
        this.zzd = executorProvider;
        this.zze = clockProvider;
    }

    @Override
    public final Object zzb() {
        // The context provider has to be a zzud instance itself; zzuf passes its bare zzc, and any
        // other zzcei here throws ClassCastException.
        Context context = ((zzud) zza).zza();
        Object config = zzb.zzb();
        Object downloadClient = zzc.zzb();
        Object executor = zzd.zzb();
        zzco clock = (zzco) zze.zzb();
        return new zzsk(context, (zzuo) config, (zzade) downloadClient, (Executor) executor, clock);
    }
}
