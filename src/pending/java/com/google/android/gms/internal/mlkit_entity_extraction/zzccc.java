/*
 * Message type with three ints, published as a default instance that is passed to zzbxk.zzaf at
 * class load. zzb answers ids 1 and 3 to 7 and feeds zzbxk.zzac the zzccb.zza predicate, which
 * accepts only 0 to 3. zzccl's array names zzccc.class.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzccc extends zzbxk implements zzbyu {
    private static final zzccc zza;
    private static volatile zzbzb zze;
    private int zzf;
    private int zzg;
    private int zzh;

    static {
        zzccc defaultInstance = new zzccc();
        zza = defaultInstance;
        zzbxk.zzaf(zzccc.class, defaultInstance);
    }

    private zzccc() {
    }

    public static zzccc zzc() {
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
                // Unlike zzcch.zza and zzcci.zza, which zzccl uses, zzccb.zza rejects 4.
                return zzbxk.zzac(zza, "", new Object[]{"", "", zzccb.zza, ""});
            case 3:
                return new zzccc();
            case 4:
                return new zzcca(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzccc.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf(zza);
                            // zze is written inside the lock only after the parser is built, and
                            // because the field is volatile, other threads see the fully
                            // constructed zzbxf.
                            zze = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
