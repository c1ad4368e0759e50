/*
 * Defines a message type holding an int and a nested zzboq message. Its shared default instance is
 * registered with zzbxk at class load, and zzb serves the zzbxk runtime the layout, new instances,
 * zzbon objects, the default instance and a parser made on first request.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzboo extends zzbxk implements zzbyu {
    /**
     * Parser cache; the volatile read lets later callers skip the lock.
     */
    private static volatile zzbzb zze;
    private static final zzboo zza = new zzboo();
    private int zzf;
    private zzboq zzg;

    static {
        zzbxk.zzaf(zzboo.class, zza);
    }

    private zzboo() {}

    public static zzboo zza() {
        return zza;
    }

    // Dispatches the generated message operations by method id.
    @Override
    public final Object zzb(int method, Object arg0, Object arg1) {
        // Id 1 returns 1, 3 the layout, 4 a new zzboo, 5 a zzbon, 6 the default instance, 7 the
        // parser; others throw NullPointerException.
        int methodIndex = method - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            if (methodIndex != 6) {
                                throw null;
                            }
                            zzbzb parser = zzboo.zze;
                            if (parser == null) {
                                zzbzb created;
                                synchronized (zzboo.class) {
                                    created = zzboo.zze;
                                    if (created == null) {
                                        created = new zzbxf(zza);
                                        zzboo.zze = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return zza;
                    }
                    return new zzbon(null);
                }
                return new zzboo();
            }
            // Two plain entries only, with no validator among them.
            Object[] objects = {"", ""};
            return zzbxk.zzac(zza, "", objects);
        }
        return (byte) 1;
    }
}
