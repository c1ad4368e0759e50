/*
 * Holds an int, a nested zzbed, another int and a long. zzb answers the same codes as the
 * siblings, with zzbfi.zza in the zzbxk.zzac array and a zzbji for code 5.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbjj extends zzbxk implements zzbyu {
    private static final zzbjj zza = new zzbjj();
    private static volatile zzbzb zze;
    private int zzf;
    private zzbed zzg;
    private int zzh;
    private long zzi;

    private zzbjj() {
    }

    public static zzbjj zza() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                return zzbxk.zzac(zza, "", new Object[]{"", "", "", zzbfi.zza, ""});
            case 4:
                return new zzbjj();
            case 5:
                return new zzbji(null);
            case 6:
                return zza;
            case 7:
                // Double-checked lazy init: the unlocked volatile read, then a recheck under
                // zzbjj.class. This guarantees every caller receives the same zzbxf.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbjj.class) {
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
        // Registers zza, which already exists because static initializers run in text order.
        zzbxk.zzaf(zzbjj.class, zza);
    }
}
