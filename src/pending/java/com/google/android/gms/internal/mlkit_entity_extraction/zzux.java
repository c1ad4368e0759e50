/*
 * Supplies, on each zzb call, whatever zzf returns from the zzup it wraps.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzux implements zzcei {
	private final zzup zza;

	public zzux(zzup componentFactory) {
		this.zza = componentFactory;
	}

	@Override
	public Object zzb() {
		return zza.zzf();
	}
}
