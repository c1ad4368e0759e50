/*
 * zzayr.zzb creates this for request code 5; the public constructor ignores its marker and passes
 * zzayr's default instance to zzbxe.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzayo extends zzbxe implements zzbyu {
  // Never used; construction always fails.
  private zzayo() {
    super(null);
    throw null;
  }

  public zzayo(zzbrc marker) {
    super(zzayr.zza());
  }
}
