/*
 * Message type with an int zzg, tracked by presence bit 1 in zzf, and a list zzh filled from
 * iterables. zzccs builders obtained from zzc edit it through the static setters zzf and zzg. zzb
 * serves the base class's numbered requests from the default instance zza.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcct extends zzbxk implements zzbyu {
   private static volatile zzbzb zze;
   private static final zzcct zza = new zzcct();
   private int zzf;
   private int zzg;
   private zzbxu zzh;

   private zzcct() {
      this.zzh = zzbxk.zzY();
   }

   public static zzccs zzc() {
      return (zzccs)zza.zzO();
   }

   public static zzcct zze() {
      return zza;
   }

   public static void zzf(zzcct message, Iterable values) {
      zzbxu list = message.zzh;
      // A list whose zzc reports false is swapped for zzbxk.zzZ(list) before zzbvk.zzJ receives
      // the values.
      if (!list.zzc()) {
         message.zzh = zzbxk.zzZ(list);
      }

      zzbvk.zzJ(values, message.zzh);
   }

   public static void zzg(zzcct message, int value) {
      message.zzf |= 1;
      message.zzg = value;
   }

   @Override
   public final Object zzb(int method, Object firstArg, Object secondArg) {
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objects = new Object[]{"", "", "", zzccw.class};
            return zzbxk.zzac(zza, "", objects);
         case 3:
            return new zzcct();
         case 4:
            return new zzccs(null);
         case 5:
            return zza;
         case 6:
            // Double-checked locking: zze is volatile and is read again under the class lock, so
            // at most one zzbxf is stored even if threads race.
            Object parser = zze;
            if (parser == null) {
               synchronized(zzcct.class) {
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
      zzbxk.zzaf(zzcct.class, zza);
   }
}
