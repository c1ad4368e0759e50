/*
 * Message with two string fields whose presence bits live in zzf, which zzd and zze write directly
 * on a given instance. zzb answers shifted operation codes with one of these: a marker byte, the
 * result of zzbxk.zzac, a new instance, a new zzbri builder, the shared default instance, or a
 * shared parser built on first use. zza() gets a builder from the default instance through zzO.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbrj extends zzbxk implements zzbyu {
    /**
     * Cached parser, volatile so that the double-checked locking in zzb case 6 gives every thread
     * a fully built object.
     */
    private static volatile zzbzb zze;
    private static final zzbrj zza = new zzbrj();
    /**
     * Presence bits: 1 for zzg (set by zze) and 2 for zzh (set by zzd).
     */
    private int zzf;
    private String zzg = "";
    private String zzh = "";

    static {
        zzbxk.zzaf(zzbrj.class, zza);
    }

    private zzbrj() {
    }

    public static zzbri zza() {
        return (zzbri) zza.zzO();
    }

    public static zzbrj zzc() {
        return zza;
    }

    public static void zzd(zzbrj message, String value) {
        // getClass() throws NullPointerException on null before any field or bit changes.
        value.getClass();
        message.zzf |= 2;
        message.zzh = value;
    }

    public static void zze(zzbrj message, String value) {
        value.getClass();
        message.zzf |= 1;
        message.zzg = value;
    }

    // Returns the object for the requested generated-message operation.
    @Override
    public final Object zzb(int method, Object arg, Object extraArg) {
        // Codes are offset by one, so method 7 reaches case 6 and gets the parser. Method 2 and
        // any unknown code fall to default and throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return zzbxk.zzac(zza, "", objects);
            case 3:
                return new zzbrj();
            case 4:
                return new zzbri(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbrj.class) {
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
}
