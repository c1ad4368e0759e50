/*
 * Resolves the same six inputs as zzvk but hands them to zzvj.zzc, which uses zzev.zze and
 * zzyj.zzb with 1, and returns the zzade it produces.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;
import android.net.Uri;

public final class zzvl implements zzcei {
	private final zzvj zza;
	private final zzcei zzb;
	private final zzcei zzc;
	private final zzcei zzd;
	private final zzcei zze;
	private final zzcei zzf;
	private final zzcei zzg;

	public zzvl(zzvj factory, zzcei contextProvider, zzcei uriProvider, zzcei configProvider, zzcei optionsProvider, zzcei requestProvider, zzcei fileGroupsProvider) {
		super();
		this.zza = factory;
		this.zzb = contextProvider;
		this.zzc = uriProvider;
		this.zzd = configProvider;
		this.zze = optionsProvider;
		this.zzf = requestProvider;
		this.zzg = fileGroupsProvider;
	}

	@Override
	public Object zzb() {
		// A context provider that is not a zzud, or a request provider that is not a zzrp, fails
		// here with ClassCastException.
		Context context = ((zzud) zzb).zza();
		Uri uri = (Uri) zzc.zzb();
		zzaao config = (zzaao) zzd.zzb();
		zzxg options = (zzxg) zze.zzb();
		zzro request = ((zzrp) zzf).zzb();
		zzaih fileGroupUtils = (zzaih) zzg.zzb();
		return zza.zzc(context, uri, config, options, request, fileGroupUtils);
	}
}
