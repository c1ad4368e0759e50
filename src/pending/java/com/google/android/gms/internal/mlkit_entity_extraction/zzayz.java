/*
 * Holds a zzayy, a zzbfh and two ints, and answers zzb by request code. Code 5 gives a zzayw built
 * on the static default, code 6 the default itself, code 4 a fresh instance, and code 3 the zzac
 * result over the default. Code 7 returns one zzbxf, made on first request and cached.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzayz extends zzbxk implements zzbyu {
  private static final zzayz zza;
  private int zzf;
  private zzayy zzg;
  private zzbfh zzi;
  private int zzh;

  private zzayz() {}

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
            "", "", "", "" });
      case 3:
        return new zzayz();
      case 4:
        return new zzayw(null);
      case 5:
        return zza;
      case 6:
        parser = zze;
        if (parser != null) {
          break;
        }
        // Second check inside the lock prevents two racing threads from each storing a different
        // parser.
        synchronized (zzayz.class) {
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
    zza = new zzayz();
    zzaf(zzayz.class, zza);
  }
  
  public static zzayz zza() {
    return zza;
  }

  private static volatile zzbzb zze;
}
