/*
 * Same construction as zzvo but with the literal "DiagFileGroups": a zzaax builder from the
 * context, an empty zzc value, a zzxu.zzc path, then zzceh.zza on the built Uri.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;
import android.net.Uri;

public final class zzvp implements zzcei {
	private final zzcei zza;
	private final zzcei zzb;

	public zzvp(zzcei contextProvider, zzcei fileGroupsProvider) {
		this.zza = contextProvider;
		this.zzb = fileGroupsProvider;
	}

	@Override
	public Object zzb() {
		Context context = ((zzud) zza).zza();
		zzaih fileGroupUtils = (zzaih) zzb.zzb();
		zzaav builder = zzaax.zza(context);
		builder.zzc("");
		String path = zzxu.zzc("DiagFileGroups", "", fileGroupUtils);
		builder.zzd(path);
		Uri uri = builder.zza();
		zzceh.zza(uri);
		return uri;
	}
}
