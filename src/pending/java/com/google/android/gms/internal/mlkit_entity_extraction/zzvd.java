/*
 * Takes the zzyy from zzup.zzc, hands it to zzceh.zza, then returns it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzvd implements zzcei {
	private final zzup zza;

	public zzvd(zzup componentFactory) {
		this.zza = componentFactory;
	}

	@Override
	public Object zzb() {
		zzyy store = zza.zzc();
		zzceh.zza(store);
		return store;
	}
}
