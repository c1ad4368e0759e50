/*
 * Message object with zzbgi and zzbfz references, a zzbmq and three longs. zzb answers codes 1 and
 * 3 through 7, handing out zzbmj builders, the static default, and a parser cached in zze.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbmk extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbmk zza;
    private int zzf;
    private zzbgi zzg;
    private zzbfz zzh;
    private zzbmq zzi;
    private long zzj;
    private long zzk;
    private long zzl;

    private zzbmk() {
    }

    public static zzbmk zza() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        // Code 1 gives the byte 1, code 3 the zzac result over a seven-entry table, and code 4 a
        // new empty zzbmk. Code 2 or any other value throws NullPointerException via throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", ""};
                return zzac(zza, "", objArr);
            case 3:
                return new zzbmk();
            case 4:
                return new zzbmj(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbmk.class) {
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
        // Assigned to zza before zzaf runs, so zza() and code 6 both return this single instance.
        zzbmk defaultInstance = new zzbmk();
        zza = defaultInstance;
        zzbxk.zzaf(zzbmk.class, defaultInstance);
    }
}
