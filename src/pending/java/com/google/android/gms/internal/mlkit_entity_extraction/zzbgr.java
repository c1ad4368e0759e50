package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbgr extends zzbxk implements zzbyu {
    private static final zzbgr zza;
    private static volatile zzbzb zze;
    private int zzf;
    private float zzg;
    private float zzh;
    private float zzi;

    static {
        zzbgr message = new zzbgr();
        zza = message;
        zzbxk.zzaf(zzbgr.class, message);
    }

    private zzbgr() {
    }

    public static zzbgr zza() {
        return zza;
    }

    // Returns the object requested by the given operation code.
    @Override
    public final Object zzb(int i, Object obj, Object other) {
        // i minus one selects the branch. i = 1 returns the byte 1, 3 the table, 4 a new zzbgr, 5
        // a new zzbgq, 6 the default and 7 the parser; i = 2 or any other code throws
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
                                    // The recheck under the lock stops concurrent first calls from
                                    // overwriting each other's zzbxf.
                                    synchronized (zzbgr.class) {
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
                    return new zzbgq(null);
                }
                return new zzbgr();
            }
            // Four entries, all strings, unlike most tables here, which also carry a shared
            // object.
            Object[] info = new Object[4];
            info[0] = "";
            info[1] = "";
            info[2] = "";
            info[3] = "";
            return zzbxk.zzac(zza, "", info);
        }
        return (byte) 1;
    }
}
