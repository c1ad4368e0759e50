/*
 * zzayz.zzb creates this for request code 5; the constructor ignores its marker and passes zzayz's
 * default instance to zzbxe.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzayw extends zzbxe implements zzbyu {
  // Never used; construction always fails.
  private zzayw() {
    super(null);
    throw null;
  }

  public zzayw(zzbrc marker) {
    super(zzayz.zza());
  }
}
