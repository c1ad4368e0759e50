/*
 * Static access point for loggers: creates one zzbta factory on first use and asks it for the
 * zzbsr that matches the options. zzb ignores its argument and uses zzbsm.zzd's preset options.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import androidx.annotation.Nullable;

public final class zzbtc {

  @Nullable private static zzbta zza;

  /**
   * Synchronized so concurrent first calls create only one factory.
   */
  public static synchronized zzbsr zza(zzbsm options) {
    if (zza == null) {
      zza = new zzbta(null);
    }
    return (zzbsr) zza.get(options);
  }

  public static synchronized zzbsr zzb(String libraryName) {
    return zza(zzbsm.zzd("entity-extraction").zzd());
  }

}
