/*
 * zzazg.zzb creates this for request code 5; the constructor ignores its marker and passes zzazg's
 * default instance to zzbxe.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzazf extends zzbxe implements zzbyu {
  // Never used; construction always fails.
  private zzazf() {
    super(null);
    throw null;
  }

  public zzazf(zzbrc marker) {
    super(zzazg.zza());
  }
}
