/*
 * Message type holding only a list zzf of zzcct messages, with no presence bits. Its default
 * instance zza backs zzc, which returns a zzccy builder, and zzb, which puts zzcct.class in the
 * object array it gives to zzbxk.zzac.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzccz extends zzbxk implements zzbyu {
   private static volatile zzbzb zze;
   private static final zzccz zza = new zzccz();
   private zzbxu zzf;

   private zzccz() {
      this.zzf = zzbxk.zzY();
   }

   public static zzccy zzc() {
      return (zzccy)zza.zzO();
   }

   public static zzccz zze() {
      return zza;
   }

   public static void zzf(zzccz message, zzcct value) {
      // A null element throws a NullPointerException here, before the list is touched.
      value.getClass();
      zzbxu list = message.zzf;
      // If zzc reports false, the list is first replaced by zzbxk.zzZ(list), and the add goes to
      // the new list.
      if (!list.zzc()) {
         message.zzf = zzbxk.zzZ(list);
      }

      message.zzf.add(value);
   }

   @Override
   public final Object zzb(int method, Object firstArg, Object secondArg) {
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objects = new Object[]{"", zzcct.class};
            return zzbxk.zzac(zza, "", objects);
         case 3:
            return new zzccz();
         case 4:
            return new zzccy(null);
         case 5:
            return zza;
         case 6:
            Object parser = zze;
            if (parser == null) {
               synchronized(zzccz.class) {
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
      zzbxk.zzaf(zzccz.class, zza);
   }
}
