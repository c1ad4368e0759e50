/*
 * Same shape as zzbai, with a zzbmq in place of the zzbli: five instance fields, a default
 * instance registered during class initialization, and a zzb dispatcher whose code 5 creates a
 * zzbat. zzbav stores an instance of this type in its zzg field.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbau extends zzbxk implements zzbyu {
   private static final zzbau zza;
   private static volatile zzbzb zze;
   private int zzf;
   private int zzg;
   private boolean zzh;
   private zzbfz zzi;
   private zzbmq zzj;

   static {
      zzbau defaultInstance = new zzbau();
      zza = defaultInstance;
      zzbxk.zzaf(zzbau.class, defaultInstance);
   }

   private zzbau() {
   }

   public static zzbau zza() {
      return zza;
   }

   @Override
   public final Object zzb(int method, Object arg0, Object arg1) {
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         throw null;
      case 2:
         // The array has six entries, with zzbfi.zza in third place, as in zzbai, zzbam and zzbay.
         Object[] objects = new Object[]{"", "", zzbfi.zza, "", "", ""};
         return zzbxk.zzac(zza, "", objects);
      case 3:
         return new zzbau();
      case 4:
         return new zzbat(null);
      case 5:
         return zza;
      case 6:
         // Lazily creates the shared parser.
         zzbzb parser;
         if ((parser = zze) == null) {
            synchronized(zzbau.class) {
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
