/*
 * Holds a zzazg, a zzbfh and two ints, and answers zzb by request code. Code 5 gives a zzaze built
 * on the static default, code 6 the default, code 4 a fresh instance, and code 3 the zzac result
 * over the default. Code 7 returns the parser cached in zze.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzazh extends zzbxk implements zzbyu {
  private static final zzazh zza;
  private int zzf;
  private zzazg zzg;
  private zzbfh zzi;
  private int zzh;

  private zzazh() {}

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
        return new zzazh();
      case 4:
        return new zzaze(null);
      case 5:
        return zza;
      case 6:
        parser = zze;
        if (parser != null) {
          break;
        }
        // Locking on the class object makes construction of the shared parser happen at most once.
        synchronized (zzazh.class) {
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
    zza = new zzazh();
    zzaf(zzazh.class, zza);
  }
  
  public static zzazh zza() {
    return zza;
  }

  private static volatile zzbzb zze;
}
