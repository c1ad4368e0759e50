/*
 * Defines a small message type with three int fields and a shared default instance registered with
 * zzbxk at class load. Its zzb dispatcher hands the zzbxk runtime a field layout whose object list
 * includes the zzboc validator, along with new instances, zzbob objects, the default instance and
 * a parser created on first request.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbod extends zzbxk implements zzbyu {
    /**
     * Parser cache, filled once under the class lock in zzb.
     */
    private static volatile zzbzb zze;
    private static final zzbod zza = new zzbod();
    private int zzf;
    private int zzg;
    private int zzh;

    static {
        zzbxk.zzaf(zzbod.class, zza);
    }

    private zzbod() {}

    public static zzbod zza() {
        return zza;
    }

    // Dispatches the generated message operations by method id.
    @Override
    public final Object zzb(int method, Object arg0, Object arg1) {
        int methodIndex = method - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            if (methodIndex != 6) {
                                // Ids other than 1 and 3 to 7, including 0 and negatives, reach
                                // this throw of NullPointerException.
                                throw null;
                            }
                            zzbzb parser = zzbod.zze;
                            if (parser == null) {
                                zzbzb created;
                                synchronized (zzbod.class) {
                                    created = zzbod.zze;
                                    if (created == null) {
                                        created = new zzbxf(zza);
                                        zzbod.zze = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return zza;
                    }
                    return new zzbob(null);
                }
                return new zzbod();
            }
            Object[] objects = {"", "", zzboc.zza, ""};
            return zzbxk.zzac(zza, "", objects);
        }
        // Id 1 returns the constant 1 instead of a stored flag.
        return (byte) 1;
    }
}
