/*
 * Holds two int fields. zzb returns a marker byte, a zzbxk.zzac layout that also carries
 * zzbfi.zza, a new instance, a zzbja, the shared default, or one lazily created zzbxf.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbjb extends zzbxk implements zzbyu {
    private static final zzbjb zza = new zzbjb();
    private static volatile zzbzb zze;
    private int zzf;
    private int zzg;

    private zzbjb() {
    }

    public static zzbjb zza() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                return zzbxk.zzac(zza, "", new Object[]{"", "", zzbfi.zza});
            case 4:
                return new zzbjb();
            case 5:
                return new zzbja(null);
            case 6:
                return zza;
            case 7:
                // The volatile field is read without locking. Only when it is null does the code
                // lock zzbjb.class and recheck, so exactly one zzbxf is built.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbjb.class) {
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
        // Registers zza with zzbxk.zzaf once it has been built.
        zzbxk.zzaf(zzbjb.class, zza);
    }
}
