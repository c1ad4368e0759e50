/*
 * Builds a new zzsk on each zzb call, resolving its context, zzuo, zzade, Executor and zzco
 * dependencies from the five providers given at construction.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;

import java.util.concurrent.Executor;

public final class zzuw implements zzcei {
	private final zzcei zzb;
	private final zzcei zza;
	private final zzcei zzc;
	private final zzcei zzd;
	private final zzcei zze;

	public zzuw(zzcei contextProvider, zzcei modelStoreProvider, zzcei downloadClientProvider, zzcei executorProvider, zzcei clockProvider) {
		this.zza = contextProvider;
		this.zzb = modelStoreProvider;
		this.zzc = downloadClientProvider;
		this.zzd = executorProvider;
		this.zze = clockProvider;
	}

	@Override
	public Object zzb() {
		// The context provider must be a zzud; the other four are only asked for zzb, and their
		// results are cast to the expected types.
		Context context = ((zzud) zza).zza();
		zzuo modelStore = (zzuo) zzb.zzb();
		zzade downloadClient = (zzade) zzc.zzb();
		Executor executor = (Executor) zzd.zzb();
		zzco clock = (zzco) zze.zzb();
		return new zzsk(context, modelStore, downloadClient, executor, clock);
	}
}
