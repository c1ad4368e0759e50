/*
 * Message class with three strings, an int and a zzbxu field filled from the inherited zzY(). zzb
 * dispatches on operation minus one. Its descriptor passes the zzbeh.zza check and zzbek.class for
 * a nested type. The other cases give new zzbel or zzbeg objects, the default, or a zzbxf built
 * once under the class lock.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbel extends zzbxk implements zzbyu {
    private static final zzbel zza;
    private static volatile zzbzb zze;
    private int zzf;
    /**
     * The strings start empty rather than null, so a fresh instance never holds null here.
     */
    private String zzg = "";
    private String zzh = "";
    private String zzi = "";
    private int zzj;
    /**
     * Set in the constructor from zzY(), so the default instance holds that value too.
     */
    private zzbxu zzk;

    public static zzbel zza() {
        return zza;
    }

    @Override
    public final Object zzb(int operation, Object argument1, Object argument2) {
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
                        zzbeh.zza,
                        "",
                        zzbek.class,
                });
            case 3:
                return new zzbel();
            case 4:
                // The argument is ignored; zzbeg seeds itself with zzbel.zza().
                return new zzbeg(null);
            case 5:
                return zza;
            case 6:
                Object obj = zze;
                if (obj == null) {
                    // Second check under the lock so that concurrent first callers share one
                    // zzbxf.
                    synchronized (zzbel.class) {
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
        zzbel instance;
        instance = new zzbel();
        zza = instance;
        zzaf(zzbel.class, instance);
    }

    private zzbel() {
        // Runs for the default instance created in the static block as well.
        this.zzk = zzY();
    }
}
