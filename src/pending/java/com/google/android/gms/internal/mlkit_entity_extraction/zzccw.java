/*
 * Message type holding one int zzg with presence bit 1 in zzf, plus a shared default instance zza
 * that the static block passes to zzbxk.zzaf. zzc returns a zzccv builder, and zzb serves the base
 * class's numbered requests, including a parser built once under the class lock.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzccw extends zzbxk implements zzbyu {
   private static volatile zzbzb zze;
   private static final zzccw zza = new zzccw();
   private int zzf;
   private int zzg;

   private zzccw() {
   }

   public static zzccv zzc() {
      return (zzccv)zza.zzO();
   }

   public static zzccw zze() {
      return zza;
   }

   public static void zzf(zzccw message, int value) {
      // Stores one less than the argument, so 1 becomes 0 and 3 becomes 2.
      message.zzg = value - 1;
      message.zzf |= 1;
   }

   @Override
   public final Object zzb(int method, Object firstArg, Object secondArg) {
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objects = new Object[]{"", "", zzccx.zza};
            return zzbxk.zzac(zza, "", objects);
         case 3:
            return new zzccw();
         case 4:
            return new zzccv(null);
         case 5:
            return zza;
         case 6:
            Object parser = zze;
            if (parser == null) {
               synchronized(zzccw.class) {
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

   static {
      zzbxk.zzaf(zzccw.class, zza);
   }
}
