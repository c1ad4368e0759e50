/*
 * Message class with a single shared default instance, exposed through zza(). zzb switches on
 * operation minus one to return a marker byte, a zzac descriptor that includes the zzbfi.zza
 * check, fresh instances, the zzbdx wrapper, the default, or a zzbxf. That zzbxf is created once
 * under the class lock and then reused.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbdy extends zzbxk implements zzbyu {
    private static final zzbdy zza;
    /**
     * Volatile so that the zzbxf set inside the synchronized block is visible to other threads.
     */
    private static volatile zzbzb zze;
    private int zzf;
    private int zzg;

    private zzbdy() {}

    public static zzbdy zza() {
        return zza;
    }

    @Override
    public final Object zzb(int operation, Object argument1, Object argument2) {
        // Operation 1 maps to case 0. Operation 2 and codes above 7 fall to the default branch.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzbxk.zzac(zza, "", new Object[]{
                        "",
                        "",
                        zzbfi.zza
                });
            case 3:
                return new zzbdy();
            case 4:
                // The argument is ignored; the zzbdx built here is seeded with zzbdy.zza().
                return new zzbdx(null);
            case 5:
                return zza;
            case 6:
                Object obj = zze;
                if (obj == null) {
                    // The null check is repeated under the lock, so only the first caller creates
                    // the zzbxf.
                    synchronized (zzbdy.class) {
                        obj = zze;
                        if (obj == null) {
                            obj = new zzbxf(zza);
                            zze = (zzbzb) obj;
                        }
                    }
                }
                return obj;
            default:
                // Throwing null raises NullPointerException for unhandled codes.
                throw null;
        }
    }

    static {
        zzbdy instance;
        instance = new zzbdy();
        zza = instance;
        zzaf(zzbdy.class, instance);
    }
}
