/*
 * Builder for zzccr messages. Both constructors seed the base class with zzccr's default instance.
 * Each setter calls zzB, then the matching zzccr static setter on the held message zza, and
 * returns the builder itself so calls can chain.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzccq extends zzbxe implements zzbyu {
   // Unused; always fails.
   private zzccq() {
      super(zzccr.zze());
      throw null;
   }

   public zzccq(zzcdc marker) {
      super(zzccr.zze());
   }

   public final zzccq zza(String value) {
      this.zzB();
      zzccr.zzf((zzccr)this.zza, value);
      return this;
   }

   public final zzccq zzb(String value) {
      this.zzB();
      zzccr.zzg((zzccr)this.zza, value);
      return this;
   }

   public final zzccq zzc(boolean value) {
      this.zzB();
      zzccr.zzh((zzccr)this.zza, value);
      return this;
   }

   public final zzccq zzd(boolean value) {
      this.zzB();
      zzccr.zzi((zzccr)this.zza, value);
      return this;
   }

   public final zzccq zze(int value) {
      this.zzB();
      zzccr.zzj((zzccr)this.zza, value);
      return this;
   }
}
