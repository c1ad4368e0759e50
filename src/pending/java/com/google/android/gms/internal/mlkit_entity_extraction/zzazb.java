/*
 * zzazc.zzb creates this for request code 5; the constructor ignores its marker and passes zzazc's
 * default instance to zzbxe.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzazb extends zzbxe implements zzbyu {
  // Never used; construction always fails.
  private zzazb() {
    super(null);
    throw null;
  }

  public zzazb(zzbrc marker) {
    super(zzazc.zza());
  }
}
