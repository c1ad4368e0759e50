/*
 * Holds four instance fields and one default instance that is created and passed to zzbxk.zzaf
 * while the class initializes. Its zzb method maps an integer code to a result: a byte, the value
 * of zzbxk.zzac, a fresh instance, a new zzbac, the default instance, or a zzbxf cached in zze.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbaf extends zzbxk implements zzbyu {
   private static final zzbaf zza;
   private static volatile zzbzb zze;
   private int zzf;
   private zzbae zzg;
   private int zzh;
   private zzbfh zzi;

   static {
      zzbaf defaultInstance = new zzbaf();
      zza = defaultInstance;
      zzbxk.zzaf(zzbaf.class, defaultInstance);
   }

   private zzbaf() {
   }

   public static zzbaf zza() {
      return zza;
   }

   @Override
   public final Object zzb(int method, Object arg0, Object arg1) {
      // The code is shifted down by one, so zzb(7, ...) reaches case 6, while code 2 and any code
      // outside 1 to 7 throw NullPointerException.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         throw null;
      case 2:
         return zzbxk.zzac(zza, "", new Object[]{"", "", "", ""});
      case 3:
         return new zzbaf();
      case 4:
         return new zzbac(null);
      case 5:
         return zza;
      case 6:
         // Lazily creates the shared parser.
         zzbzb parser;
         if ((parser = zze) == null) {
            synchronized(zzbaf.class) {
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
