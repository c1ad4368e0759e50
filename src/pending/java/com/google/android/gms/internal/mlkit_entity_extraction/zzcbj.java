/*
 * Message type holding two ints and a string, whose default instance is built at class load and
 * passed to zzbxk.zzaf. zzc returns that instance, and the overridden zzb hands out fresh
 * instances, zzcbi builders, the result of zzbxk.zzac and one lazily made zzbxf parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcbj extends zzbxk implements zzbyu {
    private static final zzcbj zza;
    private static volatile zzbzb zze;
    private int zzf;
    private int zzh;
    /**
     * Initialized to the empty string, not null.
     */
    private String zzg = "";

    static {
        zzcbj defaultInstance = new zzcbj();
        zza = defaultInstance;
        zzbxk.zzaf(zzcbj.class, defaultInstance);
    }

    private zzcbj() {
    }

    public static zzcbj zzc() {
        return zza;
    }

    // Dispatches the generated message operations by method id.
    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        // Ids are 1-based: zzb(1, ...) hits case 0 and returns 1, and zzb(7, ...) hits case 6; id
        // 2 and any id outside 1 to 7 throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return zzbxk.zzac(zza, "", new Object[]{"", "", ""});
            case 3:
                return new zzcbj();
            case 4:
                return new zzcbi(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzcbj.class) {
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
