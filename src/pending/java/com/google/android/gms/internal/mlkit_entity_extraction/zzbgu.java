package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbgu extends zzbxk implements zzbyu {
    private static final zzbgu zza;
    private static volatile zzbzb zze;
    private int zzf;
    private int zzg;

    static {
        zzbgu message = new zzbgu();
        zza = message;
        zzbxk.zzaf(zzbgu.class, message);
    }

    private zzbgu() {
    }

    public static zzbgu zza() {
        return zza;
    }

    // Returns the object requested by the given operation code.
    @Override
    public final Object zzb(int i, Object obj, Object other) {
        // With op = i - 1, i = 1 gives the byte 1, 3 the table, 4 a new zzbgu, 5 a new zzbgt, 6
        // the default and 7 the parser; i = 2 or anything else throws NullPointerException.
        int op = i - 1;
        if (op != 0) {
            if (op != 2) {
                if (op != 3) {
                    if (op != 4) {
                        if (op != 5) {
                            if (op == 6) {
                                zzbzb parser = zze;
                                if (parser == null) {
                                    // Rechecking zze inside the class lock keeps the parser single
                                    // even under concurrent first use.
                                    synchronized (zzbgu.class) {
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
                    return new zzbgt(null);
                }
                return new zzbgu();
            }
            Object[] info = new Object[3];
            info[0] = "";
            info[1] = "";
            // zzbgs.zza accepts only 0 and 1, so this table carries a check that admits just those
            // two integers.
            info[2] = zzbgs.zza;
            return zzbxk.zzac(zza, "", info);
        }
        return (byte) 1;
    }
}
