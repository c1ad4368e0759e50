/*
 * Keeps one shared default instance, built in the static block, and answers the inherited zzb
 * dispatch by request code. Code 1 yields the byte 1, 3 the zzac result for the default and an
 * object table, 4 a fresh instance, 5 a new zzayo, 6 the default, and 7 a parser cached in zze.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzayr extends zzbxk implements zzbyu {
  private static final zzayr zza;
  private int zzf;
  private long zzg;
  private int zzl;
  private int zzm;
  /**
   * Each new instance, the default included, gets its own value from the inherited zzW().
   */
  private zzbxq zzh = zzW();
  private zzbxq zzi = zzW();
  private zzbxq zzj = zzW();
  private String zzk = "";

  private zzayr() {}

  @Override
  public final Object zzb(int method, Object arg1, Object arg2) {
    zzbzb parser = null;
    // Codes are 1-based, so method 7 reaches case 6.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        throw null;
      case 2:
        return zzac(zza, "", new Object[] {
            "", "", "", zzayq.zza,
            "", zzayq.zza,
            "", zzayq.zza,
            "", "", zzayp.zza,
            "" });
      case 3:
        return new zzayr();
      case 4:
        return new zzayo(null);
      case 5:
        return zza;
      case 6:
        parser = zze;
        if (parser != null) {
          break;
        }
        synchronized (zzayr.class) {
          // Re-read under the class lock so threads that both saw null build only one zzbxf.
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
    zza = new zzayr();
    zzaf(zzayr.class, zza);
  }
  
  public static zzayr zza() {
    return zza;
  }

  private static volatile zzbzb zze;
}
