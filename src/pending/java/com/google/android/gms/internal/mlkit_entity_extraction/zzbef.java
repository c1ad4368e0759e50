/*
 * Message class with two ints and two nested message fields, of types zzbju and zzbbu, plus one
 * shared default instance. zzb switches on operation minus one. It returns a marker byte, a
 * descriptor carrying the zzbfi.zza check, new zzbef or zzbee objects, the default, or a zzbxf.
 * That zzbxf is built on first request with double-checked locking.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbef extends zzbxk implements zzbyu {
    private static final zzbef zza;
    private static volatile zzbzb zze;
    private int zzf;
    private int zzg;

    /**
     * Nested message fields. They are null until set, since the constructor does nothing.
     */
    private zzbju zzh;
    private zzbbu zzi;

    private zzbef() {}

    public static zzbef zza() {
        return zza;
    }

    @Override
    public final Object zzb(int operation, Object argument1, Object argument2) {
        // For example, operation 5 gives case 4, a zzbee seeded with zzbef.zza().
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzbxk.zzac(zza, "", new Object[]{
                        "",
                        "",
                        zzbfi.zza,
                        "",
                        ""
                });
            case 3:
                return new zzbef();
            case 4:
                return new zzbee(null);
            case 5:
                return zza;
            case 6:
                Object obj = zze;
                if (obj == null) {
                    // The second read under the lock keeps concurrent first calls from creating
                    // two zzbxf objects.
                    synchronized (zzbef.class) {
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
        zzbef instance;
        instance = new zzbef();
        zza = instance;
        // zza is assigned before zzaf receives the instance.
        zzaf(zzbef.class, instance);
    }
}
