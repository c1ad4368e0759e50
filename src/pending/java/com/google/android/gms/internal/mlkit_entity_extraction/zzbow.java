/*
 * Defines a message type holding an int and a nested zzbou message. The shared default instance is
 * registered with zzbxk at class load, and zzb gives the zzbxk runtime the field layout, new
 * instances, zzbov objects, the default instance and a parser made on first request.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbow extends zzbxk implements zzbyu {
    /**
     * Volatile parser cache, filled through double-checked locking in zzb.
     */
    private static volatile zzbzb zze;
    private static final zzbow zza = new zzbow();
    private int zzf;
    private zzbou zzg;

    static {
        zzbxk.zzaf(zzbow.class, zza);
    }

    private zzbow() {}

    public static zzbow zza() {
        return zza;
    }

    // Dispatches the generated message operations by method id.
    @Override
    public final Object zzb(int method, Object arg0, Object arg1) {
        // Id 1 returns 1, 3 the layout, 4 a new zzbow, 5 a zzbov, 6 the default instance, 7 the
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
                            zzbzb parser = zzbow.zze;
                            if (parser == null) {
                                zzbzb created;
                                synchronized (zzbow.class) {
                                    created = zzbow.zze;
                                    if (created == null) {
                                        created = new zzbxf(zza);
                                        zzbow.zze = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return zza;
                    }
                    return new zzbov(null);
                }
                return new zzbow();
            }
            // Two string entries and no validators, unlike the zzbou layout.
            Object[] objects = {"", ""};
            return zzbxk.zzac(zza, "", objects);
        }
        return (byte) 1;
    }
}
