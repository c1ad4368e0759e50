/*
 * Discards the Void result and returns zzaxi.zzi applied to the held zzcg.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzvw implements zzawc {
	public final zzcg zza;

	public zzvw(zzcg failure) {
		super();
		this.zza = failure;
	}

	public final zzaxt zza(Object result) {
		Void unused = (Void) result;
		return zzaxi.zzi(this.zza);
	}
}
