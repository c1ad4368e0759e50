/*
 * Builder for zzccw messages whose one setter, zza, calls zzB and then zzccw.zzf, which stores the
 * argument minus one.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzccv extends zzbxe implements zzbyu {
   // Unused; always fails.
   private zzccv() {
      super(zzccw.zze());
      throw null;
   }

   public zzccv(zzcdc marker) {
      super(zzccw.zze());
   }

   public final zzccv zza(int value) {
      this.zzB();
      zzccw.zzf((zzccw)this.zza, value);
      return this;
   }
}
