/*
 * Type holding a zzbou reference, a zzboq reference and an int, exposed through one default
 * instance that zzbxk receives at class load. zzb dispatches a selector to new instances, zzboz
 * objects, that default, or a zzbxf that is created once and cached.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpa extends zzbxk implements zzbyu {
    private static final zzbpa zza;

    static {
        zzbpa defaultInstance = new zzbpa();
        zza = defaultInstance;
        // This passes zza rather than the local, so it must follow the assignment above; zza is a
        // blank final and cannot be read before it is assigned.
        zzbxk.zzaf(zzbpa.class, zza);
    }

    private int zzf;
    private zzbou zzg;
    private zzboq zzh;
    private zzbpa() {
    }
    public static zzbpa zza() {
        return zza;
    }

    private static volatile zzbzb zze;
    @Override
    public final Object zzb(int whichDynamicMethod, Object arg1, Object arg2) {
        switch (whichDynamicMethod - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return zzbxk.zzac(zza, "", objects);
            case 3:
                return new zzbpa();
            case 4:
                return new zzboz(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbpa.class) {
                        parser = zze;
                        if (parser == null) {
                            // Rechecking under the class lock stops two racing threads from each
                            // storing their own zzbxf, and because zze is volatile the stored
                            // reference is visible to other threads.
                            parser = new zzbxf(zza);
                            zze = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
