/*
 * Yields a Uri whose path is zzxu.zzc("DestSharedFiles", "", zzaih), built from the context's
 * zzaax builder and passed to zzceh.zza before it is returned.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;
import android.net.Uri;

public final class zzvr implements zzcei {
	private final zzcei zza;
	private final zzcei zzb;

	public zzvr(zzcei contextProvider, zzcei fileGroupsProvider) {
		this.zza = contextProvider;
		this.zzb = fileGroupsProvider;
	}

	@Override
	public Object zzb() {
		Context context = ((zzud) zza).zza();
		zzaih fileGroupUtils = (zzaih) zzb.zzb();
		zzaav builder = zzaax.zza(context);
		builder.zzc("");
		String path = zzxu.zzc("DestSharedFiles", "", fileGroupUtils);
		builder.zzd(path);
		Uri uri = builder.zza();
		zzceh.zza(uri);
		return uri;
	}
}
