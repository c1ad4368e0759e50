/*
 * Attaches the IOException it receives as suppressed on the held zzcg, then returns zzaxi.zzk();
 * input that is not an IOException fails the cast.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.io.IOException;

public final class zzvv implements zzawc {
	public final zzcg zza;

	public zzvv(zzcg failure) {
		super();
		this.zza = failure;
	}

	public final zzaxt zza(Object error) {
		this.zza.addSuppressed(((IOException)error));
		return zzaxi.zzk();
	}
}
