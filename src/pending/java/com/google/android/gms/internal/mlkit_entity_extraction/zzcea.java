/*
 * Holds one of up to six alternative values in zzg, with zzf recording which one is set and 0
 * meaning none. The setters in zzcdz write cases 1 to 3 through zzj, zzk and zzl. The getters
 * return zzg only when zzf matches, and otherwise return the default instance of that type. zzb
 * answers framework requests through a switch, including a schema that names the six value
 * classes.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcea extends zzbxk<zzcea, zzcdz> implements zzbyu {
    private static final zzcea zza;
    private static volatile zzbzb<zzcea> zze;
    private int zzf = 0;
    private Object zzg;

    static {
        zzcea instance = new zzcea();
        zza = instance;
        zzbxk.zzaf(zzcea.class, instance);
    }

    private zzcea() {
    }

    public static zzcdz zzg() {
        // Builders start from the default instance through its zzO(), with the result cast to
        // zzcdz.
        return (zzcdz) zza.zzO();
    }

    public static zzcea zzh() {
        return zza;
    }

    public static void zzj(zzcea message, zzcdo value) {
        // getClass() raises a NullPointerException on null before the message is touched, so a
        // failed call leaves the case unchanged.
        value.getClass();
        message.zzg = value;
        // Every setter writes the shared zzg and zzf, so each one overwrites whichever case was
        // set before.
        message.zzf = 1;
    }

    public static void zzk(zzcea message, zzcdw value) {
        value.getClass();
        message.zzg = value;
        message.zzf = 2;
    }

    public static void zzl(zzcea message, zzcdy value) {
        value.getClass();
        message.zzg = value;
        message.zzf = 3;
    }

    @Override
    public final Object zzb(int i, Object input, Object extra) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzbxk.zzac(zza, "", new Object[]{"", "", zzcdo.class, zzcdw.class, zzcdy.class, zzcee.class, zzcds.class, zzcdu.class});
            case 3:
                return new zzcea();
            case 4:
                return new zzcdz(null);
            case 5:
                return zza;
            case 6:
                zzbzb<zzcea> parser = zze;
                if (parser == null) {
                    synchronized (zzcea.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf<>(zza);
                            zze = parser;
                        }
                    }
                }
                return parser;
            default:
                // Values of i - 1 such as 1 or 7 land here and throw a NullPointerException.
                throw null;
        }
    }

    public final zzcds zzc() {
        // Case 5 holds a zzcds; for any other tag, including 0, the shared zzcds default is
        // returned.
        return this.zzf == 5 ? (zzcds) this.zzg : zzcds.zzf();
    }

    public final zzcdw zze() {
        return this.zzf == 2 ? (zzcdw) this.zzg : zzcdw.zze();
    }

    public final zzcdy zzf() {
        return this.zzf == 3 ? (zzcdy) this.zzg : zzcdy.zze();
    }

    public final zzcee zzi() {
        return this.zzf == 4 ? (zzcee) this.zzg : zzcee.zze();
    }

    public final boolean zzm() {
        return this.zzf == 1;
    }

    public final boolean zzn() {
        return this.zzf == 6;
    }

    public final boolean zzo() {
        return this.zzf == 4;
    }

    // Maps the set case to its ordinal; 7 when nothing is set.
    public final int zzp() {
        switch (this.zzf) {
            case 0:
                return 7;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            default:
                // Any tag outside 0 to 6 maps to 0.
                return 0;
        }
    }
}
