/*
 * Defines a message type with no fields of its own, so its zzac layout call passes null for the
 * object list. The shared default instance is registered with zzbxk at class load, and zzb also
 * supplies new instances, zzboj objects and a lazily created parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbok extends zzbxk implements zzbyu {
    /**
     * Volatile parser cache, created once under the zzbok class lock.
     */
    private static volatile zzbzb zze;
    private static final zzbok zza = new zzbok();

    static {
        zzbxk.zzaf(zzbok.class, zza);
    }

    private zzbok() {}

    public static zzbok zza() {
        return zza;
    }

    // Dispatches the generated message operations by method id.
    @Override
    public final Object zzb(int method, Object arg0, Object arg1) {
        // Id 1 returns 1, 3 the layout, 4 a new zzbok, 5 a zzboj, 6 the default instance, 7 the
        // parser.
        int methodIndex = method - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            if (methodIndex != 6) {
                                // Other ids, including 2, throw NullPointerException.
                                throw null;
                            }
                            zzbzb parser = zzbok.zze;
                            if (parser == null) {
                                zzbzb created;
                                synchronized (zzbok.class) {
                                    created = zzbok.zze;
                                    if (created == null) {
                                        created = new zzbxf(zza);
                                        zzbok.zze = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return zza;
                    }
                    return new zzboj(null);
                }
                return new zzbok();
            }
            return zzbxk.zzac(zza, "", null);
        }
        return (byte) 1;
    }
}
