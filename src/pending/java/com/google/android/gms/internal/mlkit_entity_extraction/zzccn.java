/*
 * Message type with a presence bit field zzf, a string zzg and an int zzh, built around one
 * default instance zza that the static block passes to zzbxk.zzaf. Callers reach that default
 * through zzc, and the base class drives the type through zzb, which maps a numbered request to
 * the default instance, a fresh instance, a zzccm builder, a lazily built parser or the object
 * array given to zzbxk.zzac.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzccn extends zzbxk implements zzbyu {
   private static volatile zzbzb zze;
   private static final zzccn zza = new zzccn();
   private int zzf;
   private String zzg = "";
   private int zzh;

   private zzccn() {
   }

   public static zzccn zzc() {
      return zza;
   }

   @Override
   public final Object zzb(int method, Object firstArg, Object secondArg) {
      // Codes shift down by one, so code 1 returns the byte 1, code 7 returns the parser, and code
      // 2 or any unknown code throws a NullPointerException.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objects = new Object[]{"", "", "", zzcbz.zza};
            return zzbxk.zzac(zza, "", objects);
         case 3:
            return new zzccn();
         case 4:
            return new zzccm(null);
         case 5:
            return zza;
         case 6:
            Object parser = zze;
            if (parser == null) {
               synchronized(zzccn.class) {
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
      zzbxk.zzaf(zzccn.class, zza);
   }
}
