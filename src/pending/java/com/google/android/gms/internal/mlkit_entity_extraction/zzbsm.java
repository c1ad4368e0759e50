/*
 * Logging options: zza is the event type, zzb the library name and zzc the send flag, as zzbsj's
 * toString labels them.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public abstract class zzbsm {

  /**
   * The argument is never read: the builder is preset to "entity-extraction", true and 1.
   */
  public static zzbsl zzd(String libraryName) {
    zzbsh builder = new zzbsh();
    builder.zzc("entity-extraction");
    builder.zza(true);
    builder.zzb(1);
    return builder;
  }

  public abstract int zza();

  public abstract String zzb();

  public abstract boolean zzc();
}
