/*
 * Holds two int fields and a String, with one default instance registered through zzbxk.zzaf
 * during class loading. zzb answers a mode number with a new zzbin, a zzbim made from the default,
 * the default, a three-entry field table, or one shared zzbxf parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbin extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbin zza = new zzbin();
    private int zzf;
    private int zzh;
    /**
     * zzg begins as an empty string, not null.
     */
    private String zzg = "";

    static {
        zzbxk.zzaf(zzbin.class, zza);
    }

    private zzbin() {
    }

    public static zzbin zza() {
        return zza;
    }

    // Dispatches on the message operation code.
    @Override
    public final Object zzb(int mode, Object arg1, Object arg2) {
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                return zzbxk.zzac(zza, "", objArr);
            case 3:
                return new zzbin();
            case 4:
                return new zzbim(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser != null) {
                    return parser;
                }
                // Checking zze again under the class lock stops first calls made at the same time
                // from creating two parsers.
                synchronized (zzbin.class) {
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
