/*
 * Builder for zzcct messages. zza hands an Iterable's values to the message's list, and zzb sets
 * its int field. Each setter calls zzB first and returns the builder for chaining.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzccs extends zzbxe implements zzbyu {
   // Unused; always fails.
   private zzccs() {
      super(zzcct.zze());
      throw null;
   }

   public zzccs(zzcdc marker) {
      super(zzcct.zze());
   }

   public final zzccs zza(Iterable values) {
      this.zzB();
      zzcct.zzf((zzcct)this.zza, values);
      return this;
   }

   public final zzccs zzb(int value) {
      this.zzB();
      zzcct.zzg((zzcct)this.zza, value);
      return this;
   }
}
