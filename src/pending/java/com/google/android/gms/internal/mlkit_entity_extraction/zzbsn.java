/*
 * Fans each log event out to a list of sinks. The list holds one zzbsz when options.zzc() is true;
 * otherwise it stays empty and events are dropped.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class zzbsn implements zzbsk {
  final List zza = new ArrayList();

  public zzbsn(Context appContext, zzbsm options) {
    if (options.zzc()) {
      zza.add(new zzbsz(appContext, options));
    }
  }

  @Override
  public final void zza(zzbsu logEvent) {
    // With an empty list the loop does nothing, so disabled logging costs only this check.
    for (zzbsk sink : (List<zzbsk>) zza) {
      sink.zza(logEvent);
    }
  }
}
