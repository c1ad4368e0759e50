/*
 * Holds two ints, a zzbfz and a flag, plus a static default instance used throughout zzb. Code 3
 * passes zzac that default with a table naming zzbfi.zza, code 4 makes a new zzazg, 5 a zzazf over
 * the default, 6 returns the default, and 7 returns a zzbxf built once.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzazg extends zzbxk implements zzbyu {
  private static final zzazg zza;
  private int zzf;
  private int zzg;
  private zzbfz zzh;
  private boolean zzi;

  private zzazg() {}

  @Override
  public final Object zzb(int method, Object arg1, Object arg2) {
    zzbzb parser = null;
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        throw null;
      case 2:
        return zzac(zza, "", new Object[] {
            "",
            "",
            zzbfi.zza,
            "",
            "" });
      case 3:
        return new zzazg();
      case 4:
        return new zzazf(null);
      case 5:
        return zza;
      case 6:
        // Fast path: after the first successful build, this read returns the cached parser without
        // taking the lock.
        parser = zze;
        if (parser != null) {
          break;
        }
        synchronized (zzazg.class) {
          parser = zze;
          if (parser == null) {
            parser = new zzbxf(zza);
            zze = parser;
          }
        }
        break;
      default:
        throw null;
    }
    return parser;
  }

  static {
    zza = new zzazg();
    zzaf(zzazg.class, zza);
  }
  
  public static zzazg zza() {
    return zza;
  }

  private static volatile zzbzb zze;
}
