/*
 * Message with four string fields, a boolean and an int bitmask zzf that records which fields were
 * set. Static setters write a given message directly and OR that field's bit into zzf, and the
 * builder zzeg reaches them through zza(). The readers return the stored values, and zzm reports a
 * single bit. zzb serves the runtime's operations, and zze() fetches the shared parser through
 * operation 7.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzeh extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzeh zza = new zzeh();
    /**
     * Presence bits: 1 for zzg, 2 for zzh and 8 for zzj, as the static setters set them; zzm tests
     * bit 4.
     */
    private int zzf;
    private boolean zzj;
    private String zzg = "";
    private String zzh = "";
    private String zzi = "";
    private String zzk = "";

    static {
        // Registers the default instance with zzbxk once, at class initialization.
        zzbxk.zzaf(zzeh.class, zza);
    }

    private zzeh() {}

    public static zzeg zza() {
        return (zzeg) zza.zzO();
    }

    public static zzeh zzc() {
        return zza;
    }

    public static zzeh zzd() {
        return zza;
    }

    public static zzbzb zze() {
        return (zzbzb) zza.zzb(7, null, null);
    }

    public static void zzi(zzeh message, boolean value) {
        // The bit is set for false too, so zzi(m, false) on a fresh message still takes zzf from 0
        // to 8 and marks zzj as present.
        message.zzf |= 8;
        message.zzj = value;
    }

    public static void zzj(zzeh message, String value) {
        // A null value throws NullPointerException here, before any write, so both zzf and zzg
        // stay untouched.
        value.getClass();
        message.zzf |= 1;
        message.zzg = value;
    }

    public static void zzk(zzeh message, String value) {
        // As in zzj, a null value fails here before bit 2 or zzh change.
        value.getClass();
        message.zzf |= 2;
        message.zzh = value;
    }

    // Operation dispatch for the message runtime; operation 7 returns the lazily created parser.
    @Override
    public final Object zzb(int operation, Object argument, Object extra) {
        // Same operation table as the other messages: index = operation - 1, so operation 7 from
        // zze() lands on index 6, the parser branch.
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            zzbzb parser = zzeh.zze;
                            // Only callers that see an empty cache take the lock; the field is
                            // read again inside it, so concurrent callers end up sharing one
                            // zzbxf.
                            if (parser == null) {
                                zzbzb created;
                                synchronized (zzeh.class) {
                                    created = zzeh.zze;
                                    if (created == null) {
                                        created = new zzbxf(zza);
                                        zzeh.zze = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return zza;
                    }
                    return new zzeg(null);
                }
                return new zzeh();
            }
            Object[] objects = {"", "", "", "", "", ""};
            return zzbxk.zzac(zza,
                    "",
                    objects);
        }
        return (byte) 1;
    }

    public final String zzf() {
        return zzi;
    }

    public final String zzg() {
        return zzg;
    }

    public final String zzh() {
        return zzh;
    }

    public final boolean zzl() {
        return zzj;
    }

    public final boolean zzm() {
        // True only when bit 4 of zzf is set; the setters above set bits 1, 2 and 8.
        return (zzf & 4) != 0;
    }
}
