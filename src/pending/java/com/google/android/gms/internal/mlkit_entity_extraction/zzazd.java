/*
 * Holds a zzazc, a zzbfh and two ints, and answers zzb by request code. Code 5 gives a zzaza built
 * on the static default, code 6 the default, code 4 a fresh zzazd, and code 3 the zzac result over
 * the default. Code 7 returns a zzbxf created once and kept in zze.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzazd extends zzbxk implements zzbyu {
  private static final zzazd zza;
  private int zzf;
  private zzazc zzg;
  private zzbfh zzi;
  private int zzh;

  private zzazd() {}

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
        return new zzazd();
      case 4:
        return new zzaza(null);
      case 5:
        return zza;
      case 6:
        parser = zze;
        if (parser != null) {
          break;
        }
        synchronized (zzazd.class) {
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
    zza = new zzazd();
    zzaf(zzazd.class, zza);
  }
  
  public static zzazd zza() {
    return zza;
  }

  /**
   * volatile lets the unlocked first read see a parser published inside the lock.
   */
  private static volatile zzbzb zze;
}
