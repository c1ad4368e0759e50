/*
 * Holds a static default instance whose zzl and zzm start from the inherited zzW(), beside two
 * ints, two flags, a zzbfz and a zzbrt. Through zzb, code 3 passes zzac the default with a table
 * naming zzbfi.zza, zzbhx.zza and zzbhy.zza. Code 4 makes a new zzazc, 5 a zzazb over the default,
 * 6 returns the default, and 7 returns a lazily built zzbxf.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzazc extends zzbxk implements zzbyu {
  private static final zzazc zza;
  /**
   * Initialised per instance, so the default and each fresh copy get separate values from zzW().
   */
  private zzbxq zzl = zzW();
  private zzbxq zzm = zzW();
  private int zzf;
  private int zzg;
  private boolean zzh;
  private boolean zzi;
  private zzbfz zzj;
  private zzbrt zzk;

  private zzazc() {}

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
            "",
            "",
            "",
            zzbhx.zza,
            "",
            zzbhy.zza });
      case 3:
        return new zzazc();
      case 4:
        return new zzazb(null);
      case 5:
        return zza;
      case 6:
        parser = zze;
        if (parser != null) {
          break;
        }
        synchronized (zzazc.class) {
          parser = zze;
          // Only the first thread to find zze still null inside the lock constructs the parser.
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
    zza = new zzazc();
    zzaf(zzazc.class, zza);
  }
  
  public static zzazc zza() {
    return zza;
  }

  private static volatile zzbzb zze;
}
