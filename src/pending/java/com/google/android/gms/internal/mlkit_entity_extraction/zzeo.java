/*
 * Message with two strings, a long, an int and a zzcec message, plus a bitmask zzf whose bits 1,
 * 2, 4, 8 and 0x10 mark zzg, zzh, zzi, zzj and zzk as set. Static setters, used by zzen, write a
 * given message and set that field's bit. The int is stored one lower than given and read back
 * through zzdh.zza in zzm, which turns a zero result into 1. zze substitutes zzcec.zzh() for an
 * unset message, and zzb serves the runtime's operations.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzeo extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzeo zza = new zzeo();
    private int zzf;
    private long zzh;
    private int zzj;
    private zzcec zzk;
    private String zzg = "";
    private String zzi = "";

    static {
        zzbxk.zzaf(zzeo.class, zza);
    }

    private zzeo() {}

    public static zzen zzc() {
        return (zzen) zza.zzO();
    }

    public static zzeo zzd() {
        return zza;
    }

    public static void zzh(zzeo message, long value) {
        // Any long, zero included, sets bit 2.
        message.zzf |= 2;
        message.zzh = value;
    }

    public static void zzi(zzeo message, String value) {
        // A null value throws NullPointerException here, before bit 4 or zzi change.
        value.getClass();
        message.zzf |= 4;
        message.zzi = value;
    }

    public static void zzj(zzeo message, zzcec value) {
        value.getClass();
        message.zzk = value;
        // Bit 0x10 is the bit zzl() tests; it is set only after the null check passes.
        message.zzf |= 0x10;
    }

    public static void zzk(zzeo message, String value) {
        value.getClass();
        message.zzf |= 1;
        message.zzg = value;
    }

    // Stored shifted down by one; zzm() maps it back.
    public static void zzn(zzeo message, int value) {
        // zzn(m, 1) leaves 0 in zzj and zzn(m, 0) leaves -1, with bit 8 set either way;
        // Integer.MIN_VALUE wraps round to Integer.MAX_VALUE.
        message.zzj = value - 1;
        message.zzf |= 8;
    }

    @Deprecated
    public final long zza() {
        return zzh;
    }

    // Operation dispatch for the message runtime; operation 7 returns the lazily created parser.
    @Override
    public final Object zzb(int operation, Object argument, Object extra) {
        // Operation 7 gives the parser, 6 the default instance, 5 a builder, 4 a new message, 3
        // schema data naming zzdg.zza and 1 the byte 1; any other value throws null.
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            zzbzb parser = zzeo.zze;
                            // Creation is double-checked under the class lock, so every caller
                            // shares one zzbxf.
                            if (parser == null) {
                                zzbzb created;
                                synchronized (zzeo.class) {
                                    created = zzeo.zze;
                                    if (created == null) {
                                        created = new zzbxf(zza);
                                        zzeo.zze = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return zza;
                    }
                    return new zzen(null);
                }
                return new zzeo();
            }
            Object[] objects = {"", "", "", "", "", zzdg.zza, ""};
            return zzbxk.zzac(zza,
                    "",
                    objects);
        }
        return (byte) 1;
    }

    @Deprecated
    public final zzcec zze() {
        zzcec value = this.zzk;
        // An unset zzk reads as zzcec.zzh(); use zzl() to tell set from unset.
        return value == null ? zzcec.zzh() : value;
    }

    public final String zzf() {
        return zzi;
    }

    @Deprecated
    public final String zzg() {
        return zzg;
    }

    @Deprecated
    public final boolean zzl() {
        return (zzf & 0x10) != 0;
    }

    public final int zzm() {
        // On a fresh message zzj is 0, so the result is zzdh.zza(0), or 1 if that is 0; zzm never
        // returns 0.
        int value = zzdh.zza(zzj);
        return value == 0 ? 1 : value;
    }
}
