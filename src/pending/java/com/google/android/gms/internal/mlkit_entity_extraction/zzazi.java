/*
 * The constructor ignores its marker and passes the value of zzazl.zza() to the zzbxe superclass.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzazi extends zzbxe implements zzbyu {
  // Never used; construction always fails.
  private zzazi() {
    super(null);
    throw null;
  }

  public zzazi(zzbrc marker) {
    super(zzazl.zza());
  }
}
