package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbgn extends zzbxk implements zzbyu {
    private static final zzbgn zza;
    private static volatile zzbzb zze;
    private int zzf;
    private int zzg;
    private boolean zzh;
    private String zzi = "";

    static {
        zzbgn message = new zzbgn();
        zza = message;
        zzbxk.zzaf(zzbgn.class, message);
    }

    private zzbgn() {
    }

    public static zzbgm zza() {
        // The result of zzO is cast to zzbgm, so any other type would throw ClassCastException.
        return (zzbgm) zza.zzO();
    }

    public static zzbgn zzc() {
        return zza;
    }

    public static void zzd(zzbgn message, boolean value) {
        // Bit 2 is set even for false, so an explicit false can be told apart from an unset field.
        message.zzf |= 2;
        message.zzh = value;
    }

    public static void zze(zzbgn message, String value) {
        // A null value throws NullPointerException here, before bit 4 or zzi change, which leaves
        // the message untouched.
        value.getClass();
        message.zzf |= 4;
        message.zzi = value;
    }

    // The argument is ignored; a fixed value is always stored.
    public static void zzf(zzbgn message, int i) {
        message.zzg = 6;
        // Bit 1 marks zzg as set, so after this call zzf & 1 is 1 and zzg is 6.
        message.zzf |= 1;
    }

    // Returns the object requested by the given operation code.
    @Override
    public final Object zzb(int i, Object obj, Object other) {
        // i of 1, 3, 4, 5, 6 and 7 return the byte 1, the table, a new zzbgn, a new zzbgm, the
        // default and the parser; i = 2 or any other code throws NullPointerException.
        int op = i - 1;
        if (op != 0) {
            if (op != 2) {
                if (op != 3) {
                    if (op != 4) {
                        if (op != 5) {
                            if (op == 6) {
                                zzbzb parser = zze;
                                if (parser == null) {
                                    synchronized (zzbgn.class) {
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
                    return new zzbgm(null);
                }
                return new zzbgn();
            }
            // Five entries, of which zzbhi.zza is the only non-string object.
            Object[] info = new Object[5];
            info[0] = "";
            info[1] = "";
            info[2] = zzbhi.zza;
            info[3] = "";
            info[4] = "";
            return zzbxk.zzac(zza, "", info);
        }
        return (byte) 1;
    }
}
