/*
 * zzayy.zzb creates this for request code 5; the constructor ignores its marker and passes zzayy's
 * default instance to zzbxe.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzayx extends zzbxe implements zzbyu {
  // Never used; construction always fails.
  private zzayx() {
    super(null);
    throw null;
  }

  public zzayx(zzbrc marker) {
    super(zzayy.zza());
  }
}
