/*
 * Carries three int fields and one default instance, which the static block registers with
 * zzbxk.zzaf at class load. zzb answers a mode number with a new zzbht, a zzbhs made from the
 * default, the default, a field table that uses zzboa.zza and zzbfi.zza, or a shared zzbxf parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbht extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbht zza = new zzbht();
    private int zzf;
    private int zzg;
    private int zzh;

    static {
        zzbxk.zzaf(zzbht.class, zza);
    }

    private zzbht() {
    }

    public static zzbht zza() {
        return zza;
    }

    // Dispatches on the message operation code.
    @Override
    public final Object zzb(int mode, Object arg1, Object arg2) {
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", zzboa.zza, "", zzbfi.zza};
                return zzbxk.zzac(zza, "", objArr);
            case 3:
                return new zzbht();
            case 4:
                return new zzbhs(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser != null) {
                    return parser;
                }
                // Reading zze again under the class lock means that first calls racing each other
                // build only one zzbxf, and the volatile field publishes it to later lock-free
                // reads.
                synchronized (zzbht.class) {
                    parser = zze;
                    if (parser == null) {
                        parser = new zzbxf(zza);
                        zze = parser;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
