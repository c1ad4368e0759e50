/*
 * Wraps the zzaa produced by the held provider in a new zzhp on each call.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzvh implements zzcei {
	private final zzcei zza;

	public zzvh(zzcei helperProvider) {
		this.zza = helperProvider;
	}

	@Override
	public Object zzb() {
		return new zzhp(((zzaa) zza.zzb()));
	}
}
