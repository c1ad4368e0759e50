/*
 * Defines a message type with a long, an int and three zzbxq lists, each starting from
 * zzbxk.zzW(). Its shared default instance is registered with zzbxk at class load, and zzb serves
 * the zzbxk runtime the field layout, new instances, zzbog objects, the default instance and a
 * lazily created parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzboi extends zzbxk implements zzbyu {
    /**
     * Parser cache; read once without locking, then rechecked under the class lock.
     */
    private static volatile zzbzb zze;
    private static final zzboi zza = new zzboi();
    private int zzf;
    private long zzg;
    private int zzk;
    private zzbxq zzh = zzbxk.zzW();
    private zzbxq zzi = zzbxk.zzW();
    private zzbxq zzj = zzbxk.zzW();

    static {
        zzbxk.zzaf(zzboi.class, zza);
    }

    private zzboi() {}

    public static zzboi zza() {
        return zza;
    }

    // Dispatches the generated message operations by method id.
    @Override
    public final Object zzb(int method, Object arg0, Object arg1) {
        // Id 1 returns 1, 3 the layout, 4 a new zzboi, 5 a zzbog, 6 the default instance, 7 the
        // parser.
        int methodIndex = method - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            if (methodIndex != 6) {
                                // Id 2, zero, negatives and ids above 7 throw
                                // NullPointerException.
                                throw null;
                            }
                            zzbzb parser = zzboi.zze;
                            if (parser == null) {
                                zzbzb created;
                                synchronized (zzboi.class) {
                                    created = zzboi.zze;
                                    if (created == null) {
                                        created = new zzbxf(zzboi.zza);
                                        zzboi.zze = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return zzboi.zza;
                    }
                    return new zzbog(null);
                }
                return new zzboi();
            }
            Object[] objects = new Object[9];
            objects[0] = "";
            objects[1] = "";
            objects[2] = "";
            // One zzboh validator object is placed three times, at indices 3, 5 and 7.
            zzbxo verifier = zzboh.zza;
            objects[3] = verifier;
            objects[4] = "";
            objects[5] = verifier;
            objects[6] = "";
            objects[7] = verifier;
            objects[8] = "";
            return zzbxk.zzac(zzboi.zza,
                    "",
                    objects);
        }
        return (byte) 1;
    }
}
