/*
 * Holds two int fields and a long. Its zzb dispatch matches the siblings, with zzbfi.zza in the
 * code 3 array, a zzbjc for code 5, and one shared zzbxf for code 7.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbjd extends zzbxk implements zzbyu {
    private static final zzbjd zza = new zzbjd();
    private static volatile zzbzb zze;
    private int zzf;
    private int zzg;
    private long zzh;

    private zzbjd() {
    }

    public static zzbjd zza() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                return zzbxk.zzac(zza, "", new Object[]{"", "", zzbfi.zza, ""});
            case 4:
                return new zzbjd();
            case 5:
                return new zzbjc(null);
            case 6:
                return zza;
            case 7:
                // Double-checked creation: racing threads that both see null serialize on
                // zzbjd.class, and the second finds zze already set.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbjd.class) {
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
        // zza is assigned before this block runs, so the registered default is fully constructed.
        zzbxk.zzaf(zzbjd.class, zza);
    }
}
