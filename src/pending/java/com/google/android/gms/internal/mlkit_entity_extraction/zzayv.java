/*
 * Holds a zzayu, a zzbfh and two ints, and answers zzb by request code. Code 5 yields a zzays
 * built on the static default, code 6 that default itself, code 4 a fresh zzayv, and code 3 the
 * zzac result over the default. Code 7 returns a zzbxf created lazily under the class lock and
 * kept in zze.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzayv extends zzbxk implements zzbyu {
  private static final zzayv zza;
  private int zzf;
  private zzayu zzg;
  private zzbfh zzi;
  private int zzh;

  private zzayv() {}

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
            "",
            "" });
      case 3:
        return new zzayv();
      case 4:
        return new zzays(null);
      case 5:
        return zza;
      case 6:
        parser = zze;
        if (parser != null) {
          break;
        }
        synchronized (zzayv.class) {
          parser = zze;
          if (parser == null) {
            // Built from the shared default instance, so every caller of code 7 gets the same
            // parser.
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
    zza = new zzayv();
    zzaf(zzayv.class, zza);
  }
  
  public static zzayv zza() {
    return zza;
  }

  private static volatile zzbzb zze;
}
