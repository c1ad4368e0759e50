/*
 * Obtains the zzaih from zzup.zzh and passes it to zzceh.zza before returning it to the caller.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzvb implements zzcei {
	private final zzup zza;

	public zzvb(zzup componentFactory) {
		this.zza = componentFactory;
	}

	@Override
	public Object zzb() {
		zzaih fileGroups = zza.zzh();
		zzceh.zza(fileGroups);
		return fileGroups;
	}
}
