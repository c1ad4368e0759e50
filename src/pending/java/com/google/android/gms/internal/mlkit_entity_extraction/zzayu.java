/*
 * Holds a static default instance and serves the inherited zzb dispatch. Code 1 returns the byte
 * 1, code 3 passes zzac the default with a table naming zzbfi.zza, code 4 makes a new zzayu, code
 * 5 a new zzayt, code 6 returns the default, and code 7 returns a zzbxf built once from that
 * default.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzayu extends zzbxk implements zzbyu {
  private static final zzayu zza;
  private int zzf;
  private boolean zzh;
  private zzbfz zzi;
  private int zzg;
  private zzbho zzj;

  private zzayu() {}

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
            "",
            "" });
      case 3:
        return new zzayu();
      case 4:
        return new zzayt(null);
      case 5:
        return zza;
      case 6:
        // Unlocked read of the volatile cache; it is non-null once any thread has finished
        // building the parser, so later calls skip the lock.
        parser = zze;
        if (parser != null) {
          break;
        }
        synchronized (zzayu.class) {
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
    zza = new zzayu();
    zzaf(zzayu.class, zza);
  }
  
  public static zzayu zza() {
    return zza;
  }

  private static volatile zzbzb zze;
}
