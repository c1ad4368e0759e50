/*
 * Defines a message type with two float fields and an int field, whose shared default instance is
 * registered with zzbxk at class load. zzb gives the zzbxk runtime its field layout, new
 * instances, zzboe objects, the default instance and a parser built on first request.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbof extends zzbxk implements zzbyu {
    /**
     * Volatile so the parser created under the class lock is visible to every thread.
     */
    private static volatile zzbzb zze;
    private static final zzbof zza = new zzbof();
    private int zzf;
    private float zzg;
    private float zzh;

    static {
        zzbxk.zzaf(zzbof.class, zza);
    }

    private zzbof() {}

    public static zzbof zza() {
        return zza;
    }

    // Dispatches the generated message operations by method id.
    @Override
    public final Object zzb(int method, Object arg0, Object arg1) {
        // Id 1 returns 1, 3 the layout, 4 a new zzbof, 5 a zzboe, 6 the default instance, 7 the
        // parser; all other ids throw NullPointerException.
        int methodIndex = method - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            if (methodIndex != 6) {
                                throw null;
                            }
                            zzbzb parser = zzbof.zze;
                            if (parser == null) {
                                zzbzb created;
                                synchronized (zzbof.class) {
                                    created = zzbof.zze;
                                    if (created == null) {
                                        created = new zzbxf(zza);
                                        zzbof.zze = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return zza;
                    }
                    return new zzboe(null);
                }
                return new zzbof();
            }
            // Only strings, so no validators or classes are passed to zzac.
            Object[] objects = {"", "", ""};
            return zzbxk.zzac(zza, "", objects);
        }
        return (byte) 1;
    }
}
