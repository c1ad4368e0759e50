/*
 * Message object holding zzbgi, zzbfz and zzbna references and an int. zzb serves its zzac table,
 * fresh instances, zzbmw builders, the default instance and a lazily cached parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbmx extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbmx zza;
    private int zzf;
    private zzbgi zzg;
    private zzbfz zzh;
    private int zzi;
    private zzbna zzj;

    private zzbmx() {
    }

    public static zzbmx zza() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The table handed to zzac includes zzbfi.zza as its fifth entry.
                Object[] objArr = {"", "", "", "", zzbfi.zza, ""};
                return zzac(zza, "", objArr);
            case 3:
                return new zzbmx();
            case 4:
                return new zzbmw(null);
            case 5:
                return zza;
            case 6:
                // Unlocked read first; if it is null, rechecks under the zzbmx class lock so only
                // one zzbxf reaches zze.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbmx.class) {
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
        zzbmx defaultInstance = new zzbmx();
        zza = defaultInstance;
        zzbxk.zzaf(zzbmx.class, defaultInstance);
    }
}
