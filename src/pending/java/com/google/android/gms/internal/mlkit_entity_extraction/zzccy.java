/*
 * Builder for zzccz messages whose setter zza calls zzB and then adds one zzcct message to the
 * held message's list.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzccy extends zzbxe implements zzbyu {
   // Unused; always fails.
   private zzccy() {
      super(zzccz.zze());
      throw null;
   }

   public zzccy(zzcdc marker) {
      super(zzccz.zze());
   }

   public final zzccy zza(zzcct value) {
      this.zzB();
      zzccz.zzf((zzccz)this.zza, value);
      return this;
   }
}
