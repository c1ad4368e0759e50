/*
 * Fetches the zzaao from zzup.zzd, hands it to zzceh.zza, then returns it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzvg implements zzcei {
	private final zzup zza;

	public zzvg(zzup componentFactory) {
		this.zza = componentFactory;
	}

	@Override
	public Object zzb() {
		zzaao config = zza.zzd();
		zzceh.zza(config);
		return config;
	}
}
