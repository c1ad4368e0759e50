/*
 * Message type with two ints plus references to a zzcbj and a zzcbd. zzc returns its shared
 * default instance and zzcbo builders start from it, while zzb also returns the zzbxk.zzac result
 * and a lazily built parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcbq extends zzbxk implements zzbyu {
    private static final zzcbq zza;
    private static volatile zzbzb zze;
    private int zzf;
    private int zzg;
    /**
     * The message-typed fields have no initializer, so they stay null until assigned.
     */
    private zzcbj zzh;
    private zzcbd zzi;

    static {
        zzcbq defaultInstance = new zzcbq();
        zza = defaultInstance;
        zzbxk.zzaf(zzcbq.class, defaultInstance);
    }

    private zzcbq() {
    }

    public static zzcbq zzc() {
        return zza;
    }

    // Dispatches the generated message operations by method id.
    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // The array passes zzcbp.zza to zzbxk.zzac next to the strings, as zzccc does with
                // its predicate zzccb.zza.
                return zzbxk.zzac(zza, "", new Object[]{"", "", zzcbp.zza, "", ""});
            case 3:
                return new zzcbq();
            case 4:
                return new zzcbo(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzcbq.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf(zza);
                            zze = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
