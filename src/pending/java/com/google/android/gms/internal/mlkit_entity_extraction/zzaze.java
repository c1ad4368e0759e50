/*
 * zzazh.zzb creates this for request code 5; the constructor ignores its marker and passes zzazh's
 * default instance to zzbxe.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzaze extends zzbxe implements zzbyu {
  // Never used; construction always fails.
  private zzaze() {
    super(null);
    throw null;
  }

  public zzaze(zzbrc marker) {
    super(zzazh.zza());
  }
}
