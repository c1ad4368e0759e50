/*
 * Holds three floats, two ints, a flag and zzbed and zzbfz references, plus a static default
 * instance. zzb returns the byte 1 for code 1 and, for code 3, passes zzac the default with a
 * table naming zzbfi.zza. Codes 4 to 6 give a new zzazk, a new zzazj over the default, and the
 * default itself; code 7 gives the zzbxf cached in zze.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzazk extends zzbxk implements zzbyu {
  private static final zzazk zza;
  private int zzf;
  private int zzm;
  private float zzk;
  private float zzl;
  private float zzn;
  private zzbed zzj;
  private boolean zzi;
  private int zzg;
  private zzbfz zzh;

  private zzazk() {}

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
            "",
            "" });
      case 3:
        return new zzazk();
      case 4:
        return new zzazj(null);
      case 5:
        return zza;
      case 6:
        parser = zze;
        if (parser != null) {
          break;
        }
        synchronized (zzazk.class) {
          parser = zze;
          if (parser == null) {
            parser = new zzbxf(zza);
            // Written to the volatile field only after the zzbxf is constructed, so readers on the
            // unlocked path never see a partly built parser.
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
    zza = new zzazk();
    zzaf(zzazk.class, zza);
  }
  
  public static zzazk zza() {
    return zza;
  }

  private static volatile zzbzb zze;
}
