/*
 * Assembles zzadg requests and turns them into zzade clients through the held zzadi. zza sets one
 * up for a URI built from "LoggingState" with a monitor attached, while zzb to zze wrap a URI the
 * caller gives. These four URI variants differ only in the zzb value (zzed.zzd or zzev.zze), the
 * zzyj factory method (zza or zzb) and the integer passed to it (1 or 2). Every method finishes
 * the builder with zzf before handing the request to zzadi.zza.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;
import android.net.Uri;

public final class zzvj {
	private final zzaxv zza;
	private final zzadi zzb;

	public zzvj(zzaxv taskFactory, zzadi clientFactory) {
		super();
		this.zza = taskFactory;
		this.zzb = clientFactory;
	}

	public final zzade zza(Context context, zzaih fileGroups) {
	    // The URI path comes from zzxu.zzc with the literal "LoggingState" and the given zzaih,
	    // the same scheme that zzvo, zzvp, zzvr and zzvs use.
	    zzaav uriBuilder = zzaax.zza(context);
	    uriBuilder.zzc("");
	    uriBuilder.zzd(zzxu.zzc("LoggingState", "", fileGroups));
	    Uri uri = uriBuilder.zza();
	    zzadf requestBuilder = zzadg.zzh();
	    requestBuilder.zzc(uri);
	    requestBuilder.zzb(zzem.zzd());
	    requestBuilder.zzd(false);
	    // The monitor is built from the held zzaxv, given a name from zzyn.zzd and a zzxn
	    // listener, and then attached to the request through zzh.
	    zzadp monitorBuilder = zzadt.zzd(context, this.zza);
	    monitorBuilder.zzc(zzyn.zzd("gms_icing_mdd_network_usage_monitor", fileGroups));
	    monitorBuilder.zzb();
	    zzxn listener = new zzxn();
	    monitorBuilder.zze(listener);
	    requestBuilder.zzh(monitorBuilder.zzf());
	    zzadg request = requestBuilder.zzf();
	    return this.zzb.zza(request);
	}
	    
	/**
	 * Pairs zzed.zzd with zzyj.zza and 1; zzd differs only by passing 2, and zzc and zze mirror
	 * these two with zzev.zze and zzyj.zzb.
	 */
	public final zzade zzb(Context context, Uri uri, zzaao config, zzxg options, zzro modelRequest, zzaih fileGroups) {
	    zzadf requestBuilder = zzadg.zzh();
	    requestBuilder.zzc(uri);
	    requestBuilder.zzb(zzed.zzd());
	    requestBuilder.zzd(false);
	    requestBuilder.zzh(zzyj.zza(context, this.zza, options, 1, modelRequest, fileGroups));
	    zzadg request = requestBuilder.zzf();
	    return this.zzb.zza(request);
	}

	public final zzade zzc(Context context, Uri uri, zzaao config, zzxg options, zzro modelRequest, zzaih fileGroups) {
	    zzadf requestBuilder = zzadg.zzh();
	    requestBuilder.zzc(uri);
	    requestBuilder.zzb(zzev.zze());
	    requestBuilder.zzd(false);
	    requestBuilder.zzh(zzyj.zzb(context, this.zza, options, 1, modelRequest, fileGroups));
	    zzadg request = requestBuilder.zzf();
	    return this.zzb.zza(request);
	}
	    
	public final zzade zzd(Context context, Uri uri, zzaao config, zzxg options, zzro modelRequest, zzaih fileGroups) {
	    zzadf requestBuilder = zzadg.zzh();
	    requestBuilder.zzc(uri);
	    requestBuilder.zzb(zzed.zzd());
	    requestBuilder.zzd(false);
	    requestBuilder.zzh(zzyj.zza(context, this.zza, options, 2, modelRequest, fileGroups));
	    zzadg request = requestBuilder.zzf();
	    return this.zzb.zza(request);
	}

	public final zzade zze(Context context, Uri uri, zzaao config, zzxg options, zzro modelRequest, zzaih fileGroups) {
	    zzadf requestBuilder = zzadg.zzh();
	    requestBuilder.zzc(uri);
	    requestBuilder.zzb(zzev.zze());
	    requestBuilder.zzd(false);
	    requestBuilder.zzh(zzyj.zzb(context, this.zza, options, 2, modelRequest, fileGroups));
	    zzadg request = requestBuilder.zzf();
	    return this.zzb.zza(request);
	}
}
