/*
 * Forwards each zzb call to zza on the wrapped zzup and returns its value.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzva implements zzcei {
	private final zzup zza;

	public zzva(zzup componentFactory) {
		this.zza = componentFactory;
	}

	@Override
	public Object zzb() {
		return zza.zza();
	}
}
