/*
 * Message type extending zzbxh, with one default instance, several strings that start as "", and a
 * bitmask zzg that records which fields were set. The static setters take the target message
 * explicitly, reject a null string before changing anything, OR one bit into zzg and store the
 * value; zze() reads back the string stored by zzh(...). zzb handles the same numbered requests as
 * its sibling types, except that the cached byte zzw can also be rewritten.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbl extends zzbxh implements zzbyu {
    private static final zzbl zze;
    private static volatile zzbzb zzf;
    private int zzg;
    private long zzj;
    private int zzk;
    private zzcec zzm;
    private long zzo;
    private zzcec zzp;
    private int zzr;
    private int zzs;
    private zzbvr zzv;
    /**
     * Starts at 2. Request 1 returns it as is, and request 2 or any unlisted code replaces it with
     * 0 or 1.
     */
    private byte zzw = 2;
    private String zzh = "";
    private String zzi = "";
    private String zzl = "";
    private String zzn = "";
    private zzbxu zzq = zzbxk.zzY();
    private String zzt = "";
    private String zzu = "";

    static {
        zzbl instance = new zzbl();
        zze = instance;
        zzaf(zzbl.class, instance);
    }

    private zzbl() {
    }

    /**
     * Casts the result of calling zzO() on the default instance to zzbj, the companion type that
     * request 5 also builds.
     */
    public static zzbj zza() {
        return (zzbj) zze.zzO();
    }

    /**
     * zzc() and zzd() return the same shared default instance.
     */
    public static zzbl zzc() {
        return zze;
    }

    public static zzbl zzd() {
        return zze;
    }

    public static void zzf(zzbl message, long value) {
        // Each setter owns one bit of zzg: zzh uses 1, zzi uses 2, zzf uses 4 and zzg uses 0x10.
        // For example, after zzh and then zzi, zzg holds 3.
        message.zzg |= 4;
        message.zzj = value;
    }

    public static void zzg(zzbl message, String value) {
        // getClass() on a null value throws NullPointerException before the flag or the field is
        // touched, so a failed call leaves the message unchanged.
        value.getClass();
        message.zzg |= 0x10;
        message.zzl = value;
    }

    public static void zzh(zzbl message, String value) {
        value.getClass();
        message.zzg |= 1;
        message.zzh = value;
    }

    public static void zzi(zzbl message, String value) {
        value.getClass();
        message.zzg |= 2;
        message.zzi = value;
    }

    @Override
    public final Object zzb(int i, Object arg, Object arg2) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.zzw);
            case 1:
            default:
                // A null arg stores 0 and any non-null arg stores 1. Unlike the sibling types,
                // codes outside 1..7 end here and return null instead of throwing.
                this.zzw = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {"", "", "", "", "", "", "", "", zzbr.class, "", "", zzbk.zza,
                        "", "", zzbi.zza, "", zzbh.zza, "", "", ""};
                return zzac(zze, "", objects);
            case 3:
                return new zzbl();
            case 4:
                return new zzbj(null);
            case 5:
                return zze;
            case 6:
                zzbzb parser = zzf;
                if (parser == null) {
                    synchronized (zzbl.class) {
                        parser = zzf;
                        if (parser == null) {
                            parser = new zzbxf(zze);
                            zzf = parser;
                        }
                    }
                }
                return parser;
        }
    }

    public final String zze() {
        return zzh;
    }
}
