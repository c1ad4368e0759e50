/*
 * Holds an int, a zzbit, a zzbiv and a long, with a default instance that the static block
 * registers through zzbxk.zzaf. zzb maps each mode number to a new zzbil, a zzbik made from the
 * default, the default, a field table without validators, or a single zzbxf parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbil extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbil zza = new zzbil();
    private int zzf;
    private zzbit zzg;
    private zzbiv zzh;
    private long zzi;

    static {
        zzbxk.zzaf(zzbil.class, zza);
    }

    private zzbil() {
    }

    public static zzbil zza() {
        return zza;
    }

    // Dispatches on the message operation code.
    @Override
    public final Object zzb(int mode, Object arg1, Object arg2) {
        // Mode 3 reaches case 2 and builds the table. Modes other than 1 and 3 to 7 throw
        // NullPointerException.
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};
                return zzbxk.zzac(zza, "", objArr);
            case 3:
                return new zzbil();
            case 4:
                return new zzbik(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser != null) {
                    return parser;
                }
                synchronized (zzbil.class) {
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
