package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbg extends zzbxk implements zzbyu {
    private static final zzbg zza;
    private static volatile zzbzb zze;
    private int zzf;
    private String zzg = "";

    static {
        zzbg message = new zzbg();
        zza = message;
        zzbxk.zzaf(zzbg.class, message);
    }

    private zzbg() {
    }

    public static zzbg zza() {
        return zza;
    }

    // Returns the object requested by the given operation code.
    @Override
    public final Object zzb(int i, Object obj, Object other) {
        // Codes run one below i. An i of 1 gives the byte 1, 3 the zzbxk.zzac table, 4 a new zzbg,
        // 5 a new zzbf, 6 the default and 7 the parser; 2 or any other value reaches throw null, a
        // NullPointerException.
        int op = i - 1;
        if (op != 0) {
            if (op != 2) {
                if (op != 3) {
                    if (op != 4) {
                        if (op != 5) {
                            if (op == 6) {
                                zzbzb parser = zze;
                                if (parser == null) {
                                    synchronized (zzbg.class) {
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
                    return new zzbf(null);
                }
                return new zzbg();
            }
            Object[] info = new Object[2];
            info[0] = "";
            info[1] = "";
            return zzbxk.zzac(zza, "", info);
        }
        return (byte) 1;
    }
}
