/*
 * Message object of five ints plus an int list from zzW(). Its zzac table pairs entries with the
 * zzbmm, zzbmo, zzbmn and zzbmp checks, each accepting only 0, 1 or 2.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbmq extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbmq zza;
    private int zzf;
    private int zzg;
    private int zzh;
    private int zzi;
    private int zzk;
    private zzbxq zzj = zzW();

    private zzbmq() {
    }

    public static zzbmq zza() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // zzbmo.zza appears twice, and all four checks answer alike, so each one returns
                // false for 3 and true for 2.
                Object[] objArr = {"", "", zzbmm.zza, "", zzbmo.zza, "", zzbmo.zza, "", zzbmn.zza, "", zzbmp.zza};
                return zzac(zza, "", objArr);
            case 3:
                return new zzbmq();
            case 4:
                return new zzbml(null);
            case 5:
                return zza;
            case 6:
                // Copies the volatile into a local so the fast path reads it once; the locked
                // recheck stops two threads from each storing a parser.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbmq.class) {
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
        zzbmq defaultInstance = new zzbmq();
        zza = defaultInstance;
        zzbxk.zzaf(zzbmq.class, defaultInstance);
    }
}
