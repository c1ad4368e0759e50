/*
 * Combines an int, single zzbgi, zzbrt and zzbfz references and two zzbxq fields, with one default
 * instance registered through zzbxk.zzaf at class load. zzb maps a mode number to a new zzbia, a
 * zzbhz made from the default, the default, a table that uses zzbhx.zza and zzbhy.zza, or one
 * shared zzbxf parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbia extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbia zza = new zzbia();
    private int zzf;
    private zzbgi zzg;
    private zzbrt zzh;
    private zzbfz zzk;
    /**
     * Both zzbxq fields start from zzbxk.zzW() rather than null, and this includes the default
     * instance built by the constructor.
     */
    private zzbxq zzi = zzbxk.zzW();
    private zzbxq zzj = zzbxk.zzW();

    static {
        zzbxk.zzaf(zzbia.class, zza);
    }

    private zzbia() {
    }

    public static zzbia zza() {
        return zza;
    }

    // Dispatches on the message operation code.
    @Override
    public final Object zzb(int mode, Object arg1, Object arg2) {
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", zzbhx.zza, "", zzbhy.zza, ""};
                return zzbxk.zzac(zza, "", objArr);
            case 3:
                return new zzbia();
            case 4:
                return new zzbhz(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser != null) {
                    return parser;
                }
                synchronized (zzbia.class) {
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
