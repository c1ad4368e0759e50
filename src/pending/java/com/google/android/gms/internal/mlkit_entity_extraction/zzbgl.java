package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbgl extends zzbxk implements zzbyu {
    private static final zzbgl zza;
    private static volatile zzbzb zze;
    private int zzf;
    private long zzg;
    private int zzh;
    private int zzi;
    private int zzj;
    private int zzk;
    private int zzl;
    private int zzm;

    static {
        zzbgl message = new zzbgl();
        zza = message;
        zzbxk.zzaf(zzbgl.class, message);
    }

    private zzbgl() {
    }

    public static zzbgl zza() {
        return zza;
    }

    // Returns the object requested by the given operation code.
    @Override
    public final Object zzb(int i, Object obj, Object other) {
        // op is i minus one. i = 1 gives the byte 1, 3 the table, 4 a new zzbgl, 5 a new zzbgj, 6
        // the default and 7 the parser; i = 2 or any unlisted code throws NullPointerException via
        // throw null.
        int op = i - 1;
        if (op != 0) {
            if (op != 2) {
                if (op != 3) {
                    if (op != 4) {
                        if (op != 5) {
                            if (op == 6) {
                                zzbzb parser = zze;
                                if (parser == null) {
                                    // The recheck under the class lock keeps racing first callers
                                    // from creating two parsers.
                                    synchronized (zzbgl.class) {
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
                    return new zzbgj(null);
                }
                return new zzbgl();
            }
            // Ten entries, with zzbgk.zza and zzbfy.zza as the only non-string objects.
            Object[] info = new Object[10];
            info[0] = "";
            info[1] = "";
            info[2] = "";
            info[3] = zzbgk.zza;
            info[4] = "";
            info[5] = zzbfy.zza;
            info[6] = "";
            info[7] = "";
            info[8] = "";
            info[9] = "";
            return zzbxk.zzac(zza, "", info);
        }
        return (byte) 1;
    }
}
