/*
 * Message type filled through zzbhd: zza() returns the default instance's zzO() cast to zzbhd, and
 * the static helpers zzd to zzg write fields on a passed message while setting presence bits in
 * zzf. zzd grows the zzm list, copying it first when zzc() reports false; zze stores a zzbhf's
 * number, zzf stores a long and zzg stores a nested zzbho.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbhg extends zzbxk implements zzbyu {
    private static final zzbhg zza;
    private static volatile zzbzb zze;
    private int zzf;
    private zzbho zzg;
    private long zzh;
    private int zzi;
    private long zzj;
    private int zzk;
    private long zzl;
    private zzbxq zzm = zzbxk.zzW();

    static {
        zzbhg instance = new zzbhg();
        zza = instance;
        zzbxk.zzaf(zzbhg.class, instance);
    }

    private zzbhg() {
    }

    public static zzbhd zza() {
        return (zzbhd) zza.zzO();
    }

    public static zzbhg zzc() {
        return zza;
    }

    public static void zzd(zzbhg message, Iterable iterable) {
        zzbxq list = message.zzm;
        // Replace an immutable list with a mutable copy before appending
        if (!list.zzc()) {
            message.zzm = zzbxk.zzX(list);
        }
        // The append runs on message.zzm after any replacement, never on the stale local list.
        zzbvk.zzJ(iterable, message.zzm);
    }

    public static void zze(zzbhg message, zzbhf status) {
        // The enum is kept as the int from status.zza() and marked with bit 16; after the long and
        // status setters both run on a fresh message, zzf holds 8 | 16 = 24.
        message.zzk = status.zza();
        message.zzf |= 16;
    }

    public static void zzf(zzbhg message, long value) {
        message.zzf |= 8;
        message.zzj = value;
    }

    public static void zzg(zzbhg message, zzbho value) {
        // getClass() on a null value throws NullPointerException before the field or bit changes.
        value.getClass();
        message.zzg = value;
        message.zzf |= 1;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxk
    public final Object zzb(int i, Object arg0, Object arg1) {
        int method = i - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method != 2) {
            if (method != 3) {
                if (method != 4) {
                    if (method != 5) {
                        if (method != 6) {
                            throw null;
                        }
                        zzbzb parser = zze;
                        if (parser == null) {
                            synchronized (zzbhg.class) {
                                parser = zze;
                                if (parser == null) {
                                    parser = new zzbxf(zza);
                                    zze = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    return zza;
                }
                return new zzbhd(null);
            }
            return new zzbhg();
        }
        // zzbfi.zza and zzbhe.zza sit at fixed positions in this array, with zzbhe accepting only
        // 0 to 12.
        Object[] objects = {"", "", "", "", zzbfi.zza, "", "", zzbhe.zza, "", ""};
        return zzbxk.zzac(zza, "", objects);
    }
}
