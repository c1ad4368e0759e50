/*
 * Abstract fluent builder with a boolean setter and an int setter; zzd produces the zzbsm.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public abstract class zzbsl {

  public abstract zzbsl zza(boolean value);

  public abstract zzbsl zzb(int value);

  public abstract zzbsm zzd();

}
