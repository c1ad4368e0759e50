/*
 * Message with two strings, two ints, a boolean and a long, with zzf bits 1, 2, 4, 8, 0x10 and
 * 0x20 marking zzg, zzh, zzi, zzj, zzk and zzl as set. The int zzh holds a zzef as the number from
 * zzef.zza(); zzd converts it back and falls back to zzef.NONE. The schema array hands zzee.zza to
 * the runtime as its check for such numbers. Static setters, reached through the builder zzer,
 * write a given message directly, and zzh() returns the shared parser through operation 7 of zzb.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzes extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzes zza = new zzes();
    private int zzf;
    private int zzh;
    private boolean zzi;
    private long zzj;
    private int zzl;
    private String zzg = "";
    private String zzk = "";

    static {
        zzbxk.zzaf(zzes.class, zza);
    }

    private zzes() {}

    public static zzer zze() {
        return (zzer) zza.zzO();
    }

    public static zzes zzf() {
        return zza;
    }

    public static zzes zzg() {
        return zza;
    }

    public static zzbzb zzh() {
        return (zzbzb) zza.zzb(7, null, null);
    }

    public static void zzk(zzes message, boolean value) {
        message.zzf |= 4;
        message.zzi = value;
    }

    public static void zzl(zzes message, String value) {
        value.getClass();
        // A null value throws NullPointerException at getClass(), before bit 0x10 or zzk change.
        message.zzf |= 0x10;
        message.zzk = value;
    }

    public static void zzm(zzes message, int value) {
        message.zzf |= 0x20;
        message.zzl = value;
    }

    public static void zzn(zzes message, String value) {
        message.zzf |= 1;
        message.zzg = value;
    }

    public static void zzo(zzes message, zzef value) {
        // A null value throws NullPointerException at value.zza(), before zzh or bit 2 change;
        // otherwise only the number is kept, not the constant.
        message.zzh = value.zza();
        message.zzf |= 2;
    }

    public static void zzp(zzes message, long value) {
        message.zzf |= 8;
        message.zzj = value;
    }

    public final int zza() {
        return zzl;
    }

    // Operation dispatch for the message runtime; operation 7 returns the lazily created parser.
    @Override
    public final Object zzb(int operation, Object argument, Object extra) {
        // index = operation - 1: 1 returns the byte 1, 3 schema data naming zzee.zza, 4 a message,
        // 5 a zzer builder, 6 the default instance and 7 the parser; any other value throws null.
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            zzbzb parser = zzes.zze;
                            // Double-checked creation: the lock is taken only while the cache is
                            // empty, and a second read inside it keeps one shared zzbxf.
                            if (parser == null) {
                                zzbzb created;
                                synchronized (zzes.class) {
                                    created = zzes.zze;
                                    if (created == null) {
                                        created = new zzbxf(zza);
                                        zzes.zze = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return zza;
                    }
                    return new zzer(null);
                }
                return new zzes();
            }
            Object[] objects = {"", "", "", zzee.zza, "", "", "", ""};
            return zzbxk.zzac(zza,
                    "",
                    objects);
        }
        return (byte) 1;
    }

    public final long zzc() {
        return zzj;
    }

    public final zzef zzd() {
        // An int with no zzef match reads as zzef.NONE, including an unset 0 if zzef.zzb(0) is
        // null, so zzd() never returns null.
        zzef value = zzef.zzb(zzh);
        return value == null ? zzef.NONE : value;
    }

    public final String zzi() {
        return zzk;
    }

    public final String zzj() {
        return zzg;
    }

    public final boolean zzq() {
        return zzi;
    }
}
