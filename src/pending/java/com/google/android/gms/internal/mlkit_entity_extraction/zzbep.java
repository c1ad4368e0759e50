/*
 * Message class with three ints, a long and two strings, plus one shared default instance. zzb
 * dispatches on operation minus one. Its descriptor passes the zzbes.zza check twice, once for
 * each of two fields. The other cases give new zzbep or zzbeo objects, the default, or a zzbxf
 * created lazily under the class lock.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbep extends zzbxk implements zzbyu {
    private static final zzbep zza;
    private static volatile zzbzb zze;
    private int zzf;
    private int zzh;
    private long zzk;

    /**
     * The strings start empty rather than null.
     */
    private String zzi = "";
    private String zzj = "";
    private int zzg;

    private zzbep() {}

    public static zzbep zza() {
        return zza;
    }

    @Override
    public final Object zzb(int operation, Object argument1, Object argument2) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // zzbes.zza appears twice, so two entries share the same check.
                return zzbxk.zzac(zza, "", new Object[]{
                        "",
                        "",
                        zzbes.zza,
                        "",
                        zzbes.zza,
                        "",
                        "",
                        ""
                });
            case 3:
                return new zzbep();
            case 4:
                // The argument is ignored; zzbeo seeds itself with zzbep.zza().
                return new zzbeo(null);
            case 5:
                // zzbep.zza is the same static default that zza() returns.
                return zzbep.zza;
            case 6:
                Object obj = zze;
                if (obj == null) {
                    // Rechecked under the lock so that only one zzbxf is ever stored in zze.
                    synchronized (zzbep.class) {
                        obj = zze;
                        if (obj == null) {
                            obj = new zzbxf(zzbep.zza);
                            zze = (zzbzb) obj;
                        }
                    }
                }
                return obj;
            default:
                // Throwing null raises NullPointerException for operation 2 and codes above 7.
                throw null;
        }
    }

    static {
        zzbep instance;
        instance = new zzbep();
        zza = instance;
        zzaf(zzbep.class, instance);
    }
}
