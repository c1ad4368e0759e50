/*
 * Message type with six fields whose presence bits in zzf are 1 for zzg, 2 for zzh, 4 for zzi, 8
 * for zzj, 16 for zzk and 32 for zzl, so setting all six gives 63. Its zzccu builder, obtained
 * from zzc, writes the fields through the static setters, and the setters that take a message
 * throw a NullPointerException on null. zze and zzf both return the default instance zza, which
 * the static block passes to zzbxk.zzaf and which zzcdd also uses.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcdb extends zzbxk implements zzbyu {
   private static volatile zzbzb zze;
   private static final zzcdb zza = new zzcdb();
   private int zzf;
   private zzbgi zzg;
   private zzccr zzh;
   private int zzi;
   private int zzj;
   private zzccz zzk;
   private int zzl;

   private zzcdb() {
   }

   public static zzccu zzc() {
      return (zzccu)zza.zzO();
   }

   public static zzcdb zze() {
      return zza;
   }

   public static zzcdb zzf() {
      return zza;
   }

   public static void zzg(zzcdb message, zzbgi value) {
      value.getClass();
      message.zzg = value;
      message.zzf |= 1;
   }

   public static void zzh(zzcdb message, int value) {
      message.zzf |= 4;
      message.zzi = value;
   }

   public static void zzi(zzcdb message, int value) {
      message.zzf |= 8;
      message.zzj = 804;
   }

   public static void zzj(zzcdb message, zzccr value) {
      value.getClass();
      message.zzh = value;
      message.zzf |= 2;
   }

   public static void zzk(zzcdb message, zzccz value) {
      value.getClass();
      message.zzk = value;
      message.zzf |= 16;
   }

   public static void zzl(zzcdb message, int value) {
      // Stores one less than the argument, so 2 is kept as 1.
      message.zzl = value - 1;
      message.zzf |= 32;
   }

   @Override
   public final Object zzb(int method, Object firstArg, Object secondArg) {
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            // The last entry is zzcda.zza, which accepts only 0, 1 and 2.
            Object[] objects = new Object[]{"", "", "", "", "", "", "", zzcda.zza};
            return zzbxk.zzac(zza, "", objects);
         case 3:
            return new zzcdb();
         case 4:
            return new zzccu(null);
         case 5:
            return zza;
         case 6:
            Object parser = zze;
            if (parser == null) {
               synchronized(zzcdb.class) {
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
      zzbxk.zzaf(zzcdb.class, zza);
   }
}
