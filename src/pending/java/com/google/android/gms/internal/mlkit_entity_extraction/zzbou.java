/*
 * Defines a message type with three int fields whose layout passes two validators, zzbot.zza and
 * zzbor.zza, to zzac. The shared default instance is registered with zzbxk at class load, and zzb
 * also supplies new instances, zzbos objects, the default instance and a lazily built parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbou extends zzbxk implements zzbyu {
    /**
     * Parser cache, created at most once under the zzbou class lock.
     */
    private static volatile zzbzb zze;
    private static final zzbou zza = new zzbou();
    private int zzf;
    private int zzg;
    private int zzh;

    static {
        zzbxk.zzaf(zzbou.class, zza);
    }

    private zzbou() {}

    public static zzbou zza() {
        return zza;
    }

    // Dispatches the generated message operations by method id.
    @Override
    public final Object zzb(int method, Object arg0, Object arg1) {
        // Id 1 returns 1, 3 the layout, 4 a new zzbou, 5 a zzbos, 6 the default instance, 7 the
        // parser.
        int methodIndex = method - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            if (methodIndex != 6) {
                                throw null;
                            }
                            zzbzb parser = zzbou.zze;
                            if (parser == null) {
                                zzbzb created;
                                synchronized (zzbou.class) {
                                    created = zzbou.zze;
                                    if (created == null) {
                                        created = new zzbxf(zza);
                                        zzbou.zze = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return zza;
                    }
                    return new zzbos(null);
                }
                return new zzbou();
            }
            // zzbot.zza accepts only 0, 1 and 2; the zzbor validator sits last, at index 4.
            Object[] objects = {"", "", zzbot.zza, "", zzbor.zza};
            return zzbxk.zzac(zza, "", objects);
        }
        return (byte) 1;
    }
}
