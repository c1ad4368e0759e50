/*
 * Forwards each zzb call to zzi on the wrapped zzup.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzvf implements zzcei {
	private final zzup zza;

	public zzvf(zzup componentFactory) {
		this.zza = componentFactory;
	}

	@Override
	public Object zzb() {
		return zza.zzi();
	}
}
