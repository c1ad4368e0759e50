/*
 * Message type with string fields zzg and zzj, boolean fields zzh and zzi, and a list zzk, with
 * the presence bits of the scalar fields kept in zzf. Each static setter writes one field, and the
 * zzccq builder that zzc returns calls them. zzb answers the base class's numbered requests from
 * the default instance zza.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzccr extends zzbxk implements zzbyu {
   private static volatile zzbzb zze;
   private static final zzccr zza = new zzccr();
   private int zzf;
   private boolean zzh;
   private boolean zzi;
   private String zzg = "";
   private String zzj = "";
   private zzbxq zzk;

   private zzccr() {
      this.zzk = zzbxk.zzW();
   }

   public static zzccq zzc() {
      return (zzccq)zza.zzO();
   }

   public static zzccr zze() {
      return zza;
   }

   public static void zzf(zzccr message, String value) {
      // A null string throws a NullPointerException here, before anything is written.
      value.getClass();
      // Presence bits are 1 for zzg, 2 for zzh, 4 for zzi and 8 for zzj, so setting all four
      // leaves zzf at 15.
      message.zzf |= 1;
      message.zzg = value;
   }

   public static void zzg(zzccr message, String value) {
      value.getClass();
      message.zzf |= 8;
      message.zzj = value;
   }

   public static void zzh(zzccr message, boolean value) {
      message.zzf |= 2;
      message.zzh = value;
   }

   public static void zzi(zzccr message, boolean value) {
      message.zzf |= 4;
      message.zzi = value;
   }

   public static void zzj(zzccr message, int value) {
      zzbxq list = message.zzk;
      // If zzc reports false, the list is replaced through zzbxk.zzX before the write. The number
      // stored is one less than the argument, so 3 becomes 2.
      if (!list.zzc()) {
         message.zzk = zzbxk.zzX(list);
      }

      message.zzk.zzh(value - 1);
   }

   @Override
   public final Object zzb(int method, Object firstArg, Object secondArg) {
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objects = new Object[]{"", "", "", "", "", "", zzccx.zza};
            return zzbxk.zzac(zza, "", objects);
         case 3:
            return new zzccr();
         case 4:
            return new zzccq(null);
         case 5:
            return zza;
         case 6:
            Object parser = zze;
            if (parser == null) {
               synchronized(zzccr.class) {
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
      zzbxk.zzaf(zzccr.class, zza);
   }
}
