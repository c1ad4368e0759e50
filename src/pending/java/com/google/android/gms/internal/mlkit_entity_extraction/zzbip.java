/*
 * Holds an int and a String field, with one default instance that the static block registers
 * through zzbxk.zzaf. By mode number, zzb selects a new zzbip, a zzbio made from the default, the
 * default, a two-entry field table, or one zzbxf parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbip extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbip zza = new zzbip();
    private int zzf;
    private String zzg = "";

    static {
        zzbxk.zzaf(zzbip.class, zza);
    }

    private zzbip() {
    }

    public static zzbip zza() {
        return zza;
    }

    // Dispatches on the message operation code.
    @Override
    public final Object zzb(int mode, Object arg1, Object arg2) {
        // Mode 6 lands in case 5 and returns the shared default instance, while mode 2 throws.
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ""};
                return zzbxk.zzac(zza, "", objArr);
            case 3:
                return new zzbip();
            case 4:
                return new zzbio(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser != null) {
                    return parser;
                }
                // Only a thread that still sees zze as null while holding the lock creates the
                // parser.
                synchronized (zzbip.class) {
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
