package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbgp extends zzbxk implements zzbyu {
    private static final zzbgp zza;
    private static volatile zzbzb zze;
    private int zzf;
    private zzbgr zzg;
    private int zzh;
    private int zzi;

    static {
        zzbgp message = new zzbgp();
        zza = message;
        zzbxk.zzaf(zzbgp.class, message);
    }

    private zzbgp() {
    }

    public static zzbgp zza() {
        return zza;
    }

    // Returns the object requested by the given operation code.
    @Override
    public final Object zzb(int i, Object obj, Object other) {
        // After subtracting one, i = 1 gives the byte 1, 3 the table, 4 a new zzbgp, 5 a new
        // zzbgo, 6 the default and 7 the parser; i = 2 or any other value throws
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
                                    // Only the thread that still finds zze null under the class
                                    // lock builds the zzbxf, so one parser is published.
                                    synchronized (zzbgp.class) {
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
                    return new zzbgo(null);
                }
                return new zzbgp();
            }
            // The same six-entry layout as zzbgb's table, with zzboa.zza and zzbfi.zza in slots 3
            // and 5.
            Object[] info = new Object[6];
            info[0] = "";
            info[1] = "";
            info[2] = "";
            info[3] = zzboa.zza;
            info[4] = "";
            info[5] = zzbfi.zza;
            return zzbxk.zzac(zza, "", info);
        }
        return (byte) 1;
    }
}
