/*
 * Returns the zzb result of the given provider, which must be a zzoa or the cast fails.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzuz implements zzcei {
	private final zzcei zza;

	public zzuz(zzcei routerProvider) {
		this.zza = routerProvider;
	}

	@Override
	public Object zzb() {
		return ((zzoa) zza).zzb();
	}
}
