/*
 * Same structure as its paired types: a registered default instance, five instance fields, and a
 * zzb dispatcher whose code 5 creates a zzbah and whose code 7 returns one zzbxf shared by all
 * callers. zzbaj holds an instance of this type in its zzg field.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbai extends zzbxk implements zzbyu {
   private static final zzbai zza;
   private static volatile zzbzb zze;
   private int zzf;
   private int zzg;
   private boolean zzh;
   private zzbfz zzi;
   private zzbli zzj;

   static {
      zzbai defaultInstance = new zzbai();
      zza = defaultInstance;
      zzbxk.zzaf(zzbai.class, defaultInstance);
   }

   private zzbai() {
   }

   public static zzbai zza() {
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
         // Unlike the four-entry arrays of zzbaj and zzban, this six-entry array carries zzbfi.zza
         // as its third entry.
         Object[] objects = new Object[]{"", "", zzbfi.zza, "", "", ""};
         return zzbxk.zzac(zza, "", objects);
      case 3:
         return new zzbai();
      case 4:
         return new zzbah(null);
      case 5:
         return zza;
      case 6:
         // Lazily creates the shared parser.
         zzbzb parser;
         // The outer check skips the lock once zze is set, and the inner check, read again under
         // the class lock, keeps two racing threads from each building a zzbxf.
         if ((parser = zze) == null) {
            synchronized(zzbai.class) {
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
