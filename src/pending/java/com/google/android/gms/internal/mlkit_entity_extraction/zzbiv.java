/*
 * Holds three zzbxu fields and answers zzb codes the same way as its sibling types. Code 3 passes
 * zzbin.class three times in the zzbxk.zzac array, code 5 yields a zzbiu, and code 7 shares one
 * zzbxf.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbiv extends zzbxk implements zzbyu {
    private static final zzbiv zza = new zzbiv();
    private static volatile zzbzb zze;
    /**
     * Each instance, the shared default zza included, takes its own zzbxk.zzY() result for all
     * three fields at construction.
     */
    private zzbxu zzf = zzbxk.zzY();
    private zzbxu zzg = zzbxk.zzY();
    private zzbxu zzh = zzbxk.zzY();

    private zzbiv() {
    }

    public static zzbiv zza() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                return zzbxk.zzac(zza, "", new Object[]{"", zzbin.class, "", zzbin.class, "", zzbin.class});
            case 4:
                return new zzbiv();
            case 5:
                return new zzbiu(null);
            case 6:
                return zza;
            case 7:
                // Double-checked on zzbiv.class. Because zze is volatile and the zzbxf is built
                // before the write, other threads see it fully constructed.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbiv.class) {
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
        zzbxk.zzaf(zzbiv.class, zza);
    }
}
