/*
 * Returns zzb of the held provider after casting it to zzox.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzve implements zzcei {
	private final zzcei zza;

	public zzve(zzcei holderProvider) {
		this.zza = holderProvider;
	}

	@Override
	public Object zzb() {
		return ((zzox) zza).zzb();
	}
}
