/*
 * Returns the client from zzvj.zza for the context from the zzud provider and the zzaih from the
 * second provider, so each call makes a new request.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzvq implements zzcei {
	private final zzvj zza;
	private final zzcei zzb;
	private final zzcei zzc;

	public zzvq(zzvj factory, zzcei contextProvider, zzcei fileGroupsProvider) {
		super();
		this.zza = factory;
		this.zzb = contextProvider;
		this.zzc = fileGroupsProvider;
	}

	@Override
	public Object zzb() {
		return zza.zza(((zzud) zzb).zza(), ((zzaih) zzc.zzb()));
	}
}
