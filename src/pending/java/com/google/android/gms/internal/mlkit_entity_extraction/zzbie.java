/*
 * Holds two int fields and a zzbxu field, with a default instance registered through zzbxk.zzaf
 * when the class loads. zzb uses the mode number to return a new zzbie, a zzbid made from the
 * default, the default, a field table that passes zzbil.class to zzbxk.zzac, or a lazily built
 * zzbxf parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbie extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbie zza = new zzbie();
    private int zzf;
    private int zzh;
    /**
     * zzg starts from zzbxk.zzY() instead of null in each instance, the default included.
     */
    private zzbxu zzg = zzbxk.zzY();

    static {
        zzbxk.zzaf(zzbie.class, zza);
    }

    private zzbie() {
    }

    public static zzbie zza() {
        return zza;
    }

    // Dispatches on the message operation code.
    @Override
    public final Object zzb(int mode, Object arg1, Object arg2) {
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", zzbil.class, ""};
                return zzbxk.zzac(zza, "", objArr);
            case 3:
                return new zzbie();
            case 4:
                return new zzbid(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser != null) {
                    return parser;
                }
                synchronized (zzbie.class) {
                    parser = zze;
                    if (parser == null) {
                        parser = new zzbxf(zza);
                        zze = parser;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
