/*
 * Builder for zzcdb messages. Every setter calls zzB first, then a zzcdb static setter on the held
 * message zza, and returns the builder for chaining. zzd and zzf accept nested builders and pass
 * on the message returned by their zzy call, while zze takes a ready zzccr.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzccu extends zzbxe implements zzbyu {
   // Unused; always fails.
   private zzccu() {
      super(zzcdb.zze());
      throw null;
   }

   public zzccu(zzcdc marker) {
      super(zzcdb.zze());
   }

   public final zzccu zza(zzbgi value) {
      this.zzB();
      zzcdb.zzg((zzcdb)this.zza, value);
      return this;
   }

   public final zzccu zzb(int value) {
      this.zzB();
      zzcdb.zzh((zzcdb)this.zza, value);
      return this;
   }

   public final zzccu zzc(int value) {
      this.zzB();
      zzcdb.zzi((zzcdb)this.zza, 804);
      return this;
   }

   public final zzccu zzd(zzccq builder) {
      this.zzB();
      // The zzy result is cast to zzccr, so the builder passed in must yield one.
      zzcdb.zzj((zzcdb)this.zza, (zzccr)builder.zzy());
      return this;
   }

   public final zzccu zze(zzccr value) {
      this.zzB();
      zzcdb.zzj((zzcdb)this.zza, value);
      return this;
   }

   public final zzccu zzf(zzccy builder) {
      this.zzB();
      zzcdb.zzk((zzcdb)this.zza, (zzccz)builder.zzy());
      return this;
   }

   public final zzccu zzg(int value) {
      this.zzB();
      zzcdb.zzl((zzcdb)this.zza, value);
      return this;
   }
}
