/*
 * Holds a zzbou reference and an int, and keeps one shared default instance that is registered
 * with zzbxk when the class loads. Everything else goes through zzb, where an integer selector
 * picks one of these: a new instance, a zzbox object, the default, the result of zzac, or a zzbxf
 * that is created lazily and then cached.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzboy extends zzbxk implements zzbyu {
    private static final zzboy zza;

    static {
        zzboy defaultInstance = new zzboy();
        zza = defaultInstance;
        zzbxk.zzaf(zzboy.class, defaultInstance);
    }

    private int zzf;
    private zzbou zzg;
    private zzboy() {
    }
    public static zzboy zza() {
        return zza;
    }

    private static volatile zzbzb zze;
    @Override
    public final Object zzb(int whichDynamicMethod, Object arg1, Object arg2) {
        // Subtracting one shifts the selector, so 1 maps to case 0 and 7 maps to case 6, while 2
        // falls through to default.
        switch (whichDynamicMethod - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                return zzbxk.zzac(zza, "", objects);
            case 3:
                return new zzboy();
            case 4:
                return new zzbox(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzboy.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf(zza);
                            zze = parser;
                        }
                    }
                }
                return parser;
            default:
                // throw null raises NullPointerException for any selector that has no case here.
                throw null;
        }
    }
}
