/*
 * Message class with two ints and a long, plus one shared default instance. zzbel lists
 * zzbek.class in its descriptor. zzb dispatches on operation minus one. It returns a marker byte,
 * a descriptor carrying the zzbei.zza check, new zzbek or zzbej objects, the default, or a zzbxf
 * created lazily under the class lock.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbek extends zzbxk implements zzbyu {
    private static final zzbek zza;
    private static volatile zzbzb zze;
    private int zzf;
    private int zzg;
    /**
     * Long field; like the ints it stays zero until written.
     */
    private long zzh;

    private zzbek() {}

    public static zzbek zza() {
        return zza;
    }

    @Override
    public final Object zzb(int operation, Object argument1, Object argument2) {
        // Operation 1 maps to case 0. Operation 2 and codes above 7 throw.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzbxk.zzac(zza, "", new Object[]{
                        "",
                        "",
                        zzbei.zza,
                        "",
                });
            case 3:
                return new zzbek();
            case 4:
                // The argument is ignored; zzbej seeds itself with zzbek.zza().
                return new zzbej(null);
            case 5:
                return zza;
            case 6:
                Object obj = zze;
                if (obj == null) {
                    // Rechecking under the lock guarantees that a single zzbxf is published in
                    // zze.
                    synchronized (zzbek.class) {
                        obj = zze;
                        if (obj == null) {
                            obj = new zzbxf(zza);
                            zze = (zzbzb) obj;
                        }
                    }
                }
                return obj;
            default:
                // Throwing null raises NullPointerException.
                throw null;
        }
    }

    static {
        zzbek instance;
        instance = new zzbek();
        zza = instance;
        zzaf(zzbek.class, instance);
    }
}
