/*
 * Collects a status of type zzce, a message, a cause and an int through chaining setters, and then
 * zze builds a zzcg from the builder itself. The static accessors zzd, zzf, zzg and zzi read those
 * fields back.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcd {
   private zzce zza;
   private String zzb;
   private Throwable zzc;
   private int zzd;

   public final zzcd zza(Throwable cause) {
      this.zzc = cause;
      return this;
   }

   public static zzce zzd(zzcd builder) {
      return builder.zza;
   }

   public final zzcd zzb(zzce status) {
      this.zza = status;
      return this;
   }

   public static String zzf(zzcd builder) {
      return builder.zzb;
   }

   public final zzcd zzc(String message) {
      this.zzb = message;
      return this;
   }

   public static Throwable zzg(zzcd builder) {
      return builder.zzc;
   }

   public final zzcg zze() {
      zzce status = this.zza;
      // An unset status throws a NullPointerException, so zzb must be called before zze.
      status.getClass();
      // Falls back to a message naming the result code.
      if (this.zzb == null) {
         // Because this default is written into zzb, a second call to zze after changing the
         // status keeps the first message.
         String name = status.name();
         StringBuilder message = new StringBuilder("Download result code: ");
         message.append(name);
         this.zzb = message.toString();
      }

      return new zzcg(this, null);
   }

   public final zzcd zzh(int value) {
      this.zzd = 2;
      return this;
   }

   public static int zzi(zzcd builder) {
      return builder.zzd;
   }
}
