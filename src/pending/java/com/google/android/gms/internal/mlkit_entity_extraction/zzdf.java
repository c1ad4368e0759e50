/*
 * Message type of one int, four longs and two booleans, built through zzde, with one default
 * instance registered at class load and returned by both zzg and zzh. Each static setter ORs one
 * bit into zzf and stores a value: 1 for zzg, 2 for zzh, 4 for zzi, 8 for zzj, 16 for zzk, 32 for
 * zzl, 64 for zzm. Of these bits, only 8 and 4 are tested, by zzr and zzs.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzdf extends zzbxk implements zzbyu {
    /**
     * Presence bits are only ever OR-ed in, so once a setter runs its bit stays on for this
     * instance.
     */
    private int zzf;
    private long zzg;
    private long zzh;
    private long zzi;
    private long zzj;
    private int zzk;
    private boolean zzl;
    private boolean zzm;

    private static final zzdf zza;
    private static volatile zzbzb zze;

    private zzdf() {}

    public static zzdf zzg() {
        return zza;
    }

    public static zzdf zzh() {
        return zza;
    }

    public static void zzi(zzdf instance, int value) {
        instance.zzf |= 16;
        instance.zzk = value;
    }

    public static void zzj(zzdf instance, long value) {
        instance.zzf |= 8;
        instance.zzj = value;
    }

    public static void zzk(zzdf instance, long value) {
        instance.zzf |= 4;
        instance.zzi = value;
    }

    public static void zzl(zzdf instance, long value) {
        instance.zzf |= 2;
        instance.zzh = value;
    }

    public static void zzm(zzdf instance, boolean value) {
        instance.zzf |= 64;
        instance.zzm = value;
    }

    public static void zzn(zzdf instance, boolean value) {
        instance.zzf |= 32;
        instance.zzl = value;
    }

    public static void zzo(zzdf instance, long value) {
        instance.zzf |= 1;
        instance.zzg = value;
    }

    /**
     * Getter names differ from field names: zza returns zzk, zzc zzj, zzd zzi, zze zzh, zzf zzg,
     * zzp zzm and zzq zzl.
     */
    public final int zza() {
        return this.zzk;
    }

    @Override
    public final Object zzb(int method, Object arg1, Object arg2) {
        // Case numbers are the code minus 1; code 2 and any unlisted code reach throw null,
        // raising NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", ""};
                return zzbxk.zzac(zza, "", objArr);
            case 3:
                return new zzdf();
            case 4:
                return new zzde(null);
            case 5:
                return zza;
            case 6:
                // Double-checked locking on the volatile zze field, so racing threads end up
                // sharing a single parser.
                zzbzb parser = zzdf.zze;
                if (parser == null) {
                    synchronized (zzdf.class) {
                        parser = zzdf.zze;
                        if (parser == null) {
                            parser = new zzbxf(zza);
                            zzdf.zze = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final long zzc() {
        return this.zzj;
    }

    public final long zzd() {
        return this.zzi;
    }

    public final long zze() {
        return this.zzh;
    }

    public final long zzf() {
        return this.zzg;
    }

    public final boolean zzp() {
        return this.zzm;
    }

    public final boolean zzq() {
        return this.zzl;
    }

    /**
     * True once zzj has stored a value, e.g. after zzde.zzb(5L) this is true and zzc returns 5,
     * while the default instance gives false and 0.
     */
    public final boolean zzr() {
        boolean z = (this.zzf & 8) != 0;
        return z;
    }

    /**
     * Same check for bit 4, which zzk sets when zzde.zzc stores field zzi.
     */
    public final boolean zzs() {
        boolean z = (this.zzf & 4) != 0;
        return z;
    }

    static {
        // Runs once at class load; zzg, zzh and the parser all hand out this same instance.
        zzdf defaultInstance = new zzdf();
        zza = defaultInstance;
        zzbxk.zzaf(zzdf.class, defaultInstance);
    }
}
