/*
 * Pairs with zzbak and holds a zzbam in zzg. It otherwise repeats the layout of zzbaj: a default
 * instance registered through zzbxk.zzaf at class load, and a zzb dispatcher that returns fixed
 * objects, new objects or the parser cached in the volatile zze.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzban extends zzbxk implements zzbyu {
   private static final zzban zza;
   private static volatile zzbzb zze;
   private int zzf;
   private zzbam zzg;
   private int zzh;
   private zzbfh zzi;

   static {
      zzban defaultInstance = new zzban();
      zza = defaultInstance;
      zzbxk.zzaf(zzban.class, defaultInstance);
   }

   private zzban() {
   }

   public static zzban zza() {
      return zza;
   }

   @Override
   public final Object zzb(int method, Object arg0, Object arg1) {
      // Case 1 is grouped with default, so code 2 throws NullPointerException just like any
      // unknown code.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         throw null;
      case 2:
         return zzbxk.zzac(zza, "", new Object[]{"", "", "", ""});
      case 3:
         return new zzban();
      case 4:
         return new zzbak(null);
      case 5:
         return zza;
      case 6:
         // Lazily creates the shared parser.
         zzbzb parser;
         if ((parser = zze) == null) {
            synchronized(zzban.class) {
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
