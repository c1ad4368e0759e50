/*
 * Stores four int fields and one float, plus a default instance registered with zzbxk.zzaf when
 * the class loads. zzb switches on a mode number to return a fresh zzbhw, a zzbhu made from the
 * default, the default, a field table that includes zzbhv.zza, or a zzbxf parser created once.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbhw extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbhw zza = new zzbhw();
    private int zzf;
    private int zzg;
    private float zzh;
    private int zzi;
    private int zzj;

    static {
        zzbxk.zzaf(zzbhw.class, zza);
    }

    private zzbhw() {
    }

    public static zzbhw zza() {
        return zza;
    }

    // Dispatches on the message operation code.
    @Override
    public final Object zzb(int mode, Object arg1, Object arg2) {
        // Mode 1 returns the byte 1, mode 3 returns the table and mode 6 returns the default. Mode
        // 2 and any mode above 7 throw NullPointerException through throw null.
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", zzbhv.zza, "", "", ""};
                return zzbxk.zzac(zza, "", objArr);
            case 3:
                return new zzbhw();
            case 4:
                return new zzbhu(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser != null) {
                    return parser;
                }
                synchronized (zzbhw.class) {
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
