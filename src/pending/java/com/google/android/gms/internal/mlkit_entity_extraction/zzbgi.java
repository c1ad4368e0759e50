package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbgi extends zzbxk implements zzbyu {
    private static final zzbgi zza;
    private static volatile zzbzb zze;
    private int zzf;
    private long zzg;
    private int zzh;
    private boolean zzi;
    private boolean zzj;
    private boolean zzk;
    private boolean zzl;
    private int zzm;
    private boolean zzo;
    private boolean zzp;
    /**
     * Starts from zzbxk.zzY(), so a new instance never holds a null list here.
     */
    private zzbxu zzn = zzbxk.zzY();

    static {
        zzbgi message = new zzbgi();
        zza = message;
        zzbxk.zzaf(zzbgi.class, message);
    }

    private zzbgi() {
    }

    public static zzbgh zza() {
        // zzO's result is cast to zzbgh, so any other type would fail with ClassCastException.
        return (zzbgh) zza.zzO();
    }

    public static zzbgi zzc() {
        return zza;
    }

    public static void zzd(zzbgi message, long value) {
        // Bit 1 of zzf marks zzg as set, even when the value stored is 0.
        message.zzf |= 1;
        message.zzg = value;
    }

    public static void zze(zzbgi message, int i) {
        // The stored value is one less than the argument; for i = 4, zzh becomes 3 and bit 2 of
        // zzf is set.
        message.zzh = i - 1;
        message.zzf |= 2;
    }

    // Returns the object requested by the given operation code.
    @Override
    public final Object zzb(int i, Object obj, Object other) {
        // i of 1, 3, 4, 5, 6 and 7 yield the byte 1, the table, a new zzbgi, a new zzbgh, the
        // default and the parser; i = 2 or any other value throws NullPointerException.
        int op = i - 1;
        if (op != 0) {
            if (op != 2) {
                if (op != 3) {
                    if (op != 4) {
                        if (op != 5) {
                            if (op == 6) {
                                zzbzb parser = zze;
                                if (parser == null) {
                                    synchronized (zzbgi.class) {
                                        parser = zze;
                                        if (parser == null) {
                                            parser = new zzbxf(zza);
                                            zze = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            throw null;
                        }
                        return zza;
                    }
                    return new zzbgh(null);
                }
                return new zzbgi();
            }
            // Thirteen entries, including zzbfi.zza and the class object zzbod.class, the only
            // Class among these tables.
            Object[] info = new Object[13];
            info[0] = "";
            info[1] = "";
            info[2] = "";
            info[3] = zzbfi.zza;
            info[4] = "";
            info[5] = "";
            info[6] = "";
            info[7] = "";
            info[8] = "";
            info[9] = "";
            info[10] = zzbod.class;
            info[11] = "";
            info[12] = "";
            return zzbxk.zzac(zza, "", info);
        }
        return (byte) 1;
    }
}
