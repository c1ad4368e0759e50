/*
 * zzayu.zzb creates this for request code 5; the constructor ignores its marker and passes zzayu's
 * default instance to zzbxe.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzayt extends zzbxe implements zzbyu {
  // Never used; construction always fails.
  private zzayt() {
    super(null);
    throw null;
  }

  public zzayt(zzbrc marker) {
    super(zzayu.zza());
  }
}
