/*
 * Holds an int, a nested zzbed and a second int. zzb dispatches like the siblings: zzbfi.zza rides
 * in the code 3 array, code 5 yields a zzbjg, and code 7 yields a shared zzbxf.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbjh extends zzbxk implements zzbyu {
    private static final zzbjh zza = new zzbjh();
    private static volatile zzbzb zze;
    private int zzf;
    private zzbed zzg;
    private int zzh;

    private zzbjh() {
    }

    public static zzbjh zza() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                return zzbxk.zzac(zza, "", new Object[]{"", "", "", zzbfi.zza});
            case 4:
                return new zzbjh();
            case 5:
                return new zzbjg(null);
            case 6:
                return zza;
            case 7:
                // The first unlocked read of volatile zze returns at once after setup. On null,
                // the locked recheck on zzbjh.class allows one creation only.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbjh.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf(zza);
                            zze = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        // Registers the default instance only after it has been built.
        zzbxk.zzaf(zzbjh.class, zza);
    }
}
