/*
 * Forwards each zzb call to zzj on the wrapped zzup and returns its result unchanged.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzuy implements zzcei {
	private final zzup zza;

	public zzuy(zzup componentFactory) {
		this.zza = componentFactory;
	}

	@Override
	public Object zzb() {
		return zza.zzj();
	}
}
