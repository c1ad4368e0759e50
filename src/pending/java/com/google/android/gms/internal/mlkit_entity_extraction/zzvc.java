/*
 * Creates a fresh zzxo on each zzb call from the zzade, zzhp and Executor that the three providers
 * yield, adding zzaip.zzc() as the fourth argument.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.concurrent.Executor;

public final class zzvc implements zzcei {
	private final zzcei zza;
	private final zzcei zzb;
	private final zzcei zzc;

	public zzvc(zzcei clientProvider, zzcei mlHandlerProvider, zzcei executorProvider) {
		this.zza = clientProvider;
		this.zzb = mlHandlerProvider;
		this.zzc = executorProvider;
	}

	@Override
	public Object zzb() {
		return new zzxo(((zzade) zza.zzb()), ((zzhp) zzb.zzb()), ((Executor) zzc.zzb()), zzaip.zzc());
	}
}
