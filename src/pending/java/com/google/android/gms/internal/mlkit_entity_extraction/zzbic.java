/*
 * Holds two int fields and a default instance, which the static block registers with zzbxk.zzaf.
 * In zzb, a mode number selects a new zzbic, a zzbib made from the default, the default, a field
 * table whose only validator is zzbfi.zza, or a single zzbxf parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbic extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbic zza = new zzbic();
    private int zzf;
    private int zzg;

    static {
        zzbxk.zzaf(zzbic.class, zza);
    }

    private zzbic() {
    }

    public static zzbic zza() {
        return zza;
    }

    // Dispatches on the message operation code.
    @Override
    public final Object zzb(int mode, Object arg1, Object arg2) {
        // The key is the mode minus one, so mode 5 lands in case 4 and returns a new zzbib, while
        // mode 2 throws.
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", zzbfi.zza};
                return zzbxk.zzac(zza, "", objArr);
            case 3:
                return new zzbic();
            case 4:
                return new zzbib(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser != null) {
                    return parser;
                }
                synchronized (zzbic.class) {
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
