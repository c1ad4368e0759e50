/*
 * Message class holding two ints and a nested zzbed field, with one shared default instance. zzb
 * dispatches on operation minus one. It returns a marker byte, a zzac descriptor that carries the
 * zzbfi.zza check, new zzbea or zzbdz objects, the default, or one zzbxf. That zzbxf is built
 * lazily under the class lock.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbea extends zzbxk implements zzbyu {
    private static final zzbea zza;
    private static volatile zzbzb zze;
    private int zzf;
    /**
     * Nested message field. zzbed is the message whose zzb builds zzbeb wrappers.
     */
    private zzbed zzh;
    private int zzg;

    private zzbea() {}

    public static zzbea zza() {
        return zza;
    }

    @Override
    public final Object zzb(int operation, Object argument1, Object argument2) {
        // For example, operation 4 gives case 3, a new empty zzbea; operation 2 throws.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzbxk.zzac(zza, "", new Object[]{
                        "",
                        "",
                        zzbfi.zza,
                        "",
                });
            case 3:
                return new zzbea();
            case 4:
                // The argument is ignored; zzbdz seeds itself with zzbea.zza().
                return new zzbdz(null);
            case 5:
                return zza;
            case 6:
                Object obj = zze;
                if (obj == null) {
                    // Second check under the lock so that concurrent first calls share one zzbxf.
                    synchronized (zzbea.class) {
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
        zzbea instance;
        instance = new zzbea();
        zza = instance;
        // zza is set before the instance is registered with zzaf.
        zzaf(zzbea.class, instance);
    }
}
