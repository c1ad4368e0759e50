/*
 * Builds a new zzrm on each zzb call from five injected zzcei providers: context, zzhp, zzuo,
 * zzade and Executor.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;

import java.util.concurrent.Executor;

public final class zzuv implements zzcei {
	private final zzcei zzc;
	private final zzcei zzb;
	private final zzcei zza;
	private final zzcei zzd;
	private final zzcei zze;

	public zzuv(zzcei contextProvider, zzcei mlHandlerProvider, zzcei modelStoreProvider, zzcei downloadClientProvider, zzcei executorProvider) {
		this.zza = contextProvider;
		this.zzb = mlHandlerProvider;
		this.zzc = modelStoreProvider;
		this.zzd = downloadClientProvider;
		this.zze = executorProvider;
	}

	@Override
	public Object zzb() {
		// The context provider is cast to zzud and read through zza rather than zzb, so passing
		// any other zzcei type here fails with ClassCastException.
		Context context = ((zzud) zza).zza();
		zzhp mlHandler = (zzhp) zzb.zzb();
		zzuo modelStore = (zzuo) zzc.zzb();
		zzade downloadClient = (zzade) zzd.zzb();
		Executor executor = (Executor) zze.zzb();
		return new zzrm(context, mlHandler, modelStore, downloadClient, executor);
	}
}
