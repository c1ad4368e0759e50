/*
 * zzazd.zzb creates this for request code 5; the constructor ignores its marker and passes zzazd's
 * default instance to zzbxe.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzaza extends zzbxe implements zzbyu {
  // Never used; construction always fails.
  private zzaza() {
    super(null);
    throw null;
  }

  public zzaza(zzbrc marker) {
    super(zzazd.zza());
  }
}
