/*
 * Defines a message type with int, boolean and long fields. Its shared default instance is
 * registered with zzbxk at class load, and zzb gives the zzbxk runtime the field layout, new
 * instances, zzbop objects, the default instance and a lazily created parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzboq extends zzbxk implements zzbyu {
    /**
     * Volatile so a parser published under the class lock is seen by other threads.
     */
    private static volatile zzbzb zze;
    private static final zzboq zza = new zzboq();
    private int zzf;
    private int zzg;
    private int zzh;
    private boolean zzi;
    private int zzj;
    private int zzk;
    private long zzl;
    private long zzm;

    static {
        zzbxk.zzaf(zzboq.class, zza);
    }

    private zzboq() {}

    public static zzboq zza() {
        return zza;
    }

    // Dispatches the generated message operations by method id.
    @Override
    public final Object zzb(int method, Object arg0, Object arg1) {
        // Id 1 returns 1, 3 the layout, 4 a new zzboq, 5 a zzbop, 6 the default instance, 7 the
        // parser.
        int methodIndex = method - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            if (methodIndex != 6) {
                                // Ids outside 1 and 3 to 7 throw NullPointerException.
                                throw null;
                            }
                            zzbzb parser = zzboq.zze;
                            if (parser == null) {
                                zzbzb created;
                                synchronized (zzboq.class) {
                                    created = zzboq.zze;
                                    if (created == null) {
                                        created = new zzbxf(zza);
                                        zzboq.zze = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return zza;
                    }
                    return new zzbop(null);
                }
                return new zzboq();
            }
            // zzbfi.zza is the only validator, at index 3 of nine entries.
            Object[] objects = {"", "", "", zzbfi.zza, "", "", "", "", ""};
            return zzbxk.zzac(zza,
                    "",
                    objects);
        }
        return (byte) 1;
    }
}
