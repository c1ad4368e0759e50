/*
 * Defines a message type that nests zzbfz, zzbgi and zzbnw fields beside an int, and it is built
 * through zzbns. Its zzb method returns metadata, fresh objects, the default or a shared parser
 * depending on the code.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

@SuppressWarnings("deprecation")
public final class zzbnt extends zzbxk<zzbnt, zzbns> implements zzbyu {
    private zzbnt() {
    }

    private static final zzbnt zza;
    private int zzf;
    private zzbfz zzh;
    private zzbgi zzg;
    private zzbnw zzi;
    private static volatile zzbzb<zzbnt> zze;

    static {
        // Each nested field is null in the default instance, since the constructor assigns none of
        // them.
        zzbnt defaultInstance = new zzbnt();
        zza = defaultInstance;
        zzbxk.zzaf(zzbnt.class, defaultInstance);
    }

    public static zzbnt zza() {
        return zza;
    }

    @Override
    public final Object zzb(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] _objs = {"", "", "", ""};
                return zzac(zza,
                        "",
                        _objs);
            }
            case 3:
                return new zzbnt();
            case 4:
                return new zzbns(null);
            case 5:
                return zza;
            case 6: {
                // If two threads race here, the synchronized recheck ensures only one zzbxf wraps
                // zza and is published through zze.
                zzbzb<zzbnt> parser = zze;
                if (parser == null) {
                    synchronized (zzbnt.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf<zzbnt>(zza);
                            zze = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }
}
