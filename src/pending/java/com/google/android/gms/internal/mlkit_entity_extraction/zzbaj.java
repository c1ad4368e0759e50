/*
 * Pairs with zzbag: code 5 of zzb builds a zzbag, whose constructor in turn fetches this class's
 * default instance through zza(). The default instance is built and registered with zzbxk.zzaf
 * during class initialization, so the first call to zza() from anywhere triggers that
 * registration. Field zzg holds a zzbai.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbaj extends zzbxk implements zzbyu {
   private static final zzbaj zza;
   private static volatile zzbzb zze;
   private int zzf;
   private zzbai zzg;
   private int zzh;
   private zzbfh zzi;

   static {
      zzbaj defaultInstance = new zzbaj();
      zza = defaultInstance;
      zzbxk.zzaf(zzbaj.class, defaultInstance);
   }

   private zzbaj() {
   }

   public static zzbaj zza() {
      return zza;
   }

   @Override
   public final Object zzb(int method, Object arg0, Object arg1) {
      // Because one is subtracted first, zzb(1, ...) returns the byte 1 and zzb(7, ...) returns
      // the cached zzbxf.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         throw null;
      case 2:
         return zzbxk.zzac(zza, "", new Object[]{"", "", "", ""});
      case 3:
         return new zzbaj();
      case 4:
         return new zzbag(null);
      case 5:
         return zza;
      case 6:
         // Lazily creates the shared parser.
         zzbzb parser;
         if ((parser = zze) == null) {
            synchronized(zzbaj.class) {
               if ((parser = zze) == null) {
                  parser = new zzbxf(zza);
                  zze = parser;
               }
            }
         }

         return parser;
      }
   }
}
