/*
 * Defines a message of eight strings, three booleans, two ints and one list, plus an int whose
 * bits record which fields were set. Each static setter stores one value into the message it is
 * given and ORs that field's bit into zzf. The list setter instead swaps in a fresh list when
 * zzc() returns false, then hands the items to zzbvk.zzJ. zzbqm builders drive these setters,
 * while zzb serves the schema, new objects, builders, the default and a lazily built parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbqn extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbqn zza;
    /**
     * Bits set by the setters: 1 zzg, 2 zzh, 4 zzi, 8 zzj, 16 zzk, 32 zzl, 64 zzm, 128 zzo, 256
     * zzp, 512 zzq, 2048 zzs, 4096 zzt; no code here clears a bit. Example: calling zzh and then
     * zzr on a fresh message leaves zzf at 1 | 16 = 17.
     */
    private int zzf;
    private boolean zzp;
    private boolean zzq;
    private boolean zzr;
    private int zzs;
    private int zzt;
    private String zzg = "";
    private String zzh = "";
    private String zzi = "";
    private String zzj = "";
    private String zzk = "";
    private String zzl = "";
    private String zzm = "";
    private zzbxu zzn = zzbxk.zzY();
    private String zzo = "";

    private zzbqn() {
    }

    static {
        zzbqn defaultInstance = new zzbqn();
        zza = defaultInstance;
        zzbxk.zzaf(zzbqn.class, defaultInstance);
    }

    /**
     * Asks the default instance for a builder via zzO() and casts it; the cast throws
     * ClassCastException if zzO returns another type.
     */
    public static zzbqm zza() {
        return (zzbqm) zza.zzO();
    }

    public static zzbqn zzc() {
        return zza;
    }

    /**
     * Returns the same object as zzc().
     */
    public static zzbqn zzd() {
        return zza;
    }

    public static void zzf(zzbqn message, Iterable iterable) {
        zzbxu list = message.zzn;
        // Copy the list first if it is not mutable.
        if (!list.zzc()) {
            message.zzn = zzbxk.zzZ(list);
        }
        // Sets no bit in zzf, unlike every other setter here.
        zzbvk.zzJ(iterable, message.zzn);
    }

    /**
     * There is no null check: the string is stored as given, and the bit is set even when the new
     * value equals the current one.
     */
    public static void zzg(zzbqn message, String str) {
        message.zzf |= 64;
        message.zzm = str;
    }

    public static void zzh(zzbqn message, String str) {
        message.zzf |= 1;
        message.zzg = str;
    }

    public static void zzi(zzbqn message, String str) {
        message.zzf |= 2;
        message.zzh = str;
    }

    public static void zzj(zzbqn message, int value) {
        message.zzf |= 2048;
        message.zzs = value;
    }

    public static void zzk(zzbqn message, String str) {
        message.zzf |= 4;
        message.zzi = str;
    }

    public static void zzl(zzbqn message, String str) {
        message.zzf |= 32;
        message.zzl = str;
    }

    public static void zzm(zzbqn message, boolean value) {
        message.zzf |= 256;
        message.zzp = value;
    }

    public static void zzn(zzbqn message, boolean value) {
        message.zzf |= 512;
        message.zzq = value;
    }

    public static void zzo(zzbqn message, String str) {
        message.zzf |= 128;
        message.zzo = str;
    }

    public static void zzp(zzbqn message, String str) {
        message.zzf |= 8;
        message.zzj = str;
    }

    public static void zzq(zzbqn message, int value) {
        message.zzf |= 4096;
        message.zzt = value;
    }

    public static void zzr(zzbqn message, String str) {
        message.zzf |= 16;
        message.zzk = str;
    }

    // Message dispatch: 1 init state, 3 schema, 4 new message, 5 new builder, 6 default instance, 7 parser.
    @Override
    public final Object zzb(int methodId, Object arg0, Object arg1) {
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzbxk.zzac(zza, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new zzbqn();
            case 4:
                return new zzbqm(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbqn.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf(zza);
                            zze = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    /**
     * Returns the value zzr stores, or the empty string if zzr was never called on this message.
     */
    public final String zze() {
        return this.zzk;
    }
}
