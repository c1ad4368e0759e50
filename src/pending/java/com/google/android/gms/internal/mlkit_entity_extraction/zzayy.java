/*
 * Holds a static default instance whose zzi and zzj start from the inherited zzY(), while the
 * other fields keep Java defaults. zzb dispatches on request code: 3 passes zzac a table naming
 * zzbfi.zza and zzbdr.class twice, 4 makes a new zzayy, 5 a zzayx over the default, 6 returns the
 * default, and 7 the cached parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzayy extends zzbxk implements zzbyu {
  private static final zzayy zza;
  private int zzf;
  private zzbxu zzi = zzY();
  private zzbxu zzj = zzY();
  private boolean zzh;
  private int zzg;
  private zzbho zzk;

  private zzayy() {}

  @Override
  public final Object zzb(int method, Object arg1, Object arg2) {
    zzbzb parser = null;
    // Each case sits one below its code, so method 1 lands in case 0.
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
            zzbdr.class,
            "",
            zzbdr.class,
            "" });
      case 3:
        return new zzayy();
      case 4:
        return new zzayx(null);
      case 5:
        return zza;
      case 6:
        parser = zze;
        if (parser != null) {
          break;
        }
        synchronized (zzayy.class) {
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
    zza = new zzayy();
    // Runs after zza is assigned, so zzaf always receives a non-null default instance.
    zzaf(zzayy.class, zza);
  }
  
  public static zzayy zza() {
    return zza;
  }

  private static volatile zzbzb zze;
}
