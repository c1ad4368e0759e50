/*
 * zzayv.zzb creates this for request code 5; the constructor ignores its marker and passes zzayv's
 * default instance to zzbxe.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzays extends zzbxe implements zzbyu {
  // Never used; construction always fails.
  private zzays() {
    super(null);
    throw null;
  }

  public zzays(zzbrc marker) {
    super(zzayv.zza());
  }
}
