/*
 * Holds three int fields and a String, plus a default instance given to zzbxk.zzaf in the static
 * block. Selected by mode number, zzb returns a new zzbii, a zzbih made from the default, the
 * default, a field table with no validator objects, or one shared zzbxf parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbii extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbii zza = new zzbii();
    private int zzf;
    private int zzg;
    private int zzi;
    /**
     * zzh starts as an empty string rather than null.
     */
    private String zzh = "";

    static {
        zzbxk.zzaf(zzbii.class, zza);
    }

    private zzbii() {
    }

    public static zzbii zza() {
        return zza;
    }

    // Dispatches on the message operation code.
    @Override
    public final Object zzb(int mode, Object arg1, Object arg2) {
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};
                return zzbxk.zzac(zza, "", objArr);
            case 3:
                return new zzbii();
            case 4:
                return new zzbih(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser != null) {
                    return parser;
                }
                // Reading zze a second time under the lock stops two threads from each creating a
                // parser.
                synchronized (zzbii.class) {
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
