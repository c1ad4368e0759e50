/*
 * Builder over a zzbw message: zza calls zzB, writes the int through zzbw.zzd, and returns this
 * for chaining.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbt extends zzbxe implements zzbyu {
  private zzbt() {
    super(null);
    throw null;
  }

  public zzbt(zzbz marker) {
    super(zzbw.zzc());
  }

  public final zzbt zza(int value) {
    zzB();
    zzbw.zzd((zzbw) zza, value);
    return this;
  }

}
