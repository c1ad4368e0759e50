/*
 * zzazk.zzb creates this for request code 5; the constructor ignores its marker and passes zzazk's
 * default instance to zzbxe.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzazj extends zzbxe implements zzbyu {
  // Never used; construction always fails.
  private zzazj() {
    super(null);
    throw null;
  }

  public zzazj(zzbrc marker) {
    super(zzazk.zza());
  }
}
