/*
 * Message class with three floats, a boolean, two strings and a presence int, plus one shared
 * default instance. Unlike its neighbours, its zzac descriptor carries no check object. zzb
 * dispatches on operation minus one. It returns a marker byte, the descriptor, new zzben or zzbem
 * objects, the default, or a zzbxf built once under the class lock.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzben extends zzbxk implements zzbyu {
    private static final zzben zza;
    private static volatile zzbzb zze;
    private int zzf;
    /**
     * The floats start at 0.0f and the boolean at false, because the constructor sets nothing.
     */
    private float zzi;
    private float zzj;
    private float zzk;
    private boolean zzl;
    /**
     * The strings start empty rather than null.
     */
    private String zzg = "";
    private String zzh = "";

    private zzben() {}

    public static zzben zza() {
        return zza;
    }

    @Override
    public final Object zzb(int operation, Object argument1, Object argument2) {
        // For example, operation 6 gives case 5 and returns the shared default; operation 2
        // throws.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzbxk.zzac(zza, "", new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                });
            case 3:
                return new zzben();
            case 4:
                // The argument is ignored; zzbem seeds itself with zzben.zza().
                return new zzbem(null);
            case 5:
                return zza;
            case 6:
                Object obj = zze;
                if (obj == null) {
                    // The null check is repeated under the lock, so one zzbxf is created however
                    // many threads race.
                    synchronized (zzben.class) {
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
        zzben instance;
        instance = new zzben();
        zza = instance;
        zzaf(zzben.class, instance);
    }
}
