/*
 * Message type with two strings and two floats, plus a bit field zzf that nothing here sets, and
 * it exposes only getters. zzf returns the default instance zza, and zzb answers the base class's
 * numbered requests, creating zzcde builders and a lazily built parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcdf extends zzbxk implements zzbyu {
   private static volatile zzbzb zze;
   private static final zzcdf zza = new zzcdf();
   private int zzf;
   private float zzi;
   private float zzj;
   private String zzg = "";
   private String zzh = "";

   private zzcdf() {
   }

   public static zzcdf zzf() {
      return zza;
   }

   @Override
   public final Object zzb(int method, Object firstArg, Object secondArg) {
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objects = new Object[]{"", "", "", "", ""};
            return zzbxk.zzac(zza, "", objects);
         case 3:
            return new zzcdf();
         case 4:
            return new zzcde(null);
         case 5:
            return zza;
         case 6:
            Object parser = zze;
            if (parser == null) {
               synchronized(zzcdf.class) {
                  parser = zze;
                  if (parser == null) {
                     parser = new zzbxf(zza);
                     zze = (zzbzb)parser;
                  }
               }
            }

            return parser;
         case 1:
         default:
            throw null;
      }
   }

   /**
    * Getter names do not follow field names: zzc reads zzj and zze reads zzi, while zzg and zzh
    * read the fields of the same name.
    */
   public final float zzc() {
      return this.zzj;
   }

   public final float zze() {
      return this.zzi;
   }

   public final String zzg() {
      return this.zzg;
   }

   public final String zzh() {
      return this.zzh;
   }

   static {
      zzbxk.zzaf(zzcdf.class, zza);
   }
}
