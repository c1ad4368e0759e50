/*
 * Defines a message type with no fields of its own, so zzac receives null instead of an object
 * list. Its shared default instance is registered with zzbxk at class load, and zzb also returns
 * new instances, zzbol objects and a parser made on first request.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbom extends zzbxk implements zzbyu {
    /**
     * Parser cache; the volatile read lets later callers skip the class lock.
     */
    private static volatile zzbzb zze;
    private static final zzbom zza = new zzbom();

    static {
        zzbxk.zzaf(zzbom.class, zza);
    }

    private zzbom() {}

    public static zzbom zza() {
        return zza;
    }

    // Dispatches the generated message operations by method id.
    @Override
    public final Object zzb(int method, Object arg0, Object arg1) {
        // Id 1 returns 1, 3 the layout, 4 a new zzbom, 5 a zzbol, 6 the default instance, 7 the
        // parser.
        int methodIndex = method - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            if (methodIndex != 6) {
                                // Ids 2, 0, negatives and anything above 7 throw
                                // NullPointerException.
                                throw null;
                            }
                            zzbzb parser = zzbom.zze;
                            if (parser == null) {
                                zzbzb created;
                                synchronized (zzbom.class) {
                                    created = zzbom.zze;
                                    if (created == null) {
                                        created = new zzbxf(zza);
                                        zzbom.zze = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return zza;
                    }
                    return new zzbol(null);
                }
                return new zzbom();
            }
            return zzbxk.zzac(zza, "", null);
        }
        return (byte) 1;
    }
}
