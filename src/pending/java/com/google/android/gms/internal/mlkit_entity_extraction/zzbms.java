/*
 * Message object with zzbgi, zzbfz and zzbmv references. By code, zzb returns its table, a new
 * instance, a zzbmr builder, the shared default or a cached zzbxf parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbms extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbms zza;
    private int zzf;
    private zzbgi zzg;
    private zzbfz zzh;
    private zzbmv zzi;

    private zzbms() {
    }

    public static zzbms zza() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        // Code n selects case n - 1; for example, code 6 lands in case 5 and returns zza itself,
        // not a new object.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};
                return zzac(zza, "", objArr);
            case 3:
                return new zzbms();
            case 4:
                return new zzbmr(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbms.class) {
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
        // Stored in the static final zza before being passed to zzbxk.zzaf together with this
        // class.
        zzbms defaultInstance = new zzbms();
        zza = defaultInstance;
        zzbxk.zzaf(zzbms.class, defaultInstance);
    }
}
