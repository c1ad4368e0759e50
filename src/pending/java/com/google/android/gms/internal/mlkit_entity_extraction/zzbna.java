/*
 * Message object with one int field besides zzf, checked by zzbmz.zza, which passes only 0, 1 or
 * 2. zzb serves the table, instances, zzbmy builders, the default and a cached parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbna extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbna zza;
    private int zzf;
    private int zzg;

    private zzbna() {
    }

    public static zzbna zza() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        // Code 3 gives zzac's result over a three-entry table, code 4 a new zzbna, code 5 a zzbmy,
        // and code 6 the shared zza.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", zzbmz.zza};
                return zzac(zza, "", objArr);
            case 3:
                return new zzbna();
            case 4:
                return new zzbmy(null);
            case 5:
                return zza;
            case 6:
                // Volatile read, then a locked recheck, so only one parser is created even when
                // several threads call this first at the same time.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbna.class) {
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
        zzbna defaultInstance = new zzbna();
        zza = defaultInstance;
        zzbxk.zzaf(zzbna.class, defaultInstance);
    }
}
