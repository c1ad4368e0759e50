/*
 * Holds a nested zzeh, three longs, an int and a string. Each static mutator sets its own presence
 * bit in zzf: 1 for zzg, 2 for zzh, 4 for zzi, 8 for zzj, 0x10 for zzk and 0x20 for zzl. zzdy
 * calls these mutators, and zzf obtains a zzdy from the default through zzO. The string and entry
 * mutators reject null before storing. The zzh getter returns zzeh's default when no entry is set.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzdz extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzdz zza = new zzdz();
    private int zzf;
    private zzeh zzg;
    private long zzh;
    private int zzj;
    private long zzk;
    private long zzl;
    private String zzi = "";

    static {
        zzbxk.zzaf(zzdz.class, zza);
    }

    private zzdz() {
    }

    /**
     * Obtains a zzdy from the default through zzO and casts it. The caller then fills it through
     * zzdy's setters.
     */
    public static zzdy zzf() {
        return (zzdy) zza.zzO();
    }

    public static zzdz zzg() {
        return zza;
    }

    public static void zzi(zzdz event, long value) {
        // Setting a value, even 0, still marks bit 2, so a stored zero is distinguishable from
        // unset.
        event.zzf |= 2;
        event.zzh = value;
    }

    public static void zzj(zzdz event, long value) {
        event.zzf |= 0x10;
        event.zzk = value;
    }

    public static void zzk(zzdz event, int i) {
        event.zzf |= 8;
        event.zzj = i;
    }

    public static void zzl(zzdz event, zzeh entry) {
        // Null throws NullPointerException here, leaving both the field and bit 1 unchanged.
        entry.getClass();
        event.zzg = entry;
        event.zzf |= 1;
    }

    public static void zzm(zzdz event, String str) {
        // A null string throws before bit 4 or zzi change.
        str.getClass();
        event.zzf |= 4;
        event.zzi = str;
    }

    public static void zzn(zzdz event, long value) {
        event.zzf |= 0x20;
        event.zzl = value;
    }

    public final int zza() {
        return this.zzj;
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                throw null;
                            } else if (zze == null) {
                                // Rechecks under the lock so concurrent first calls share one
                                // parser.
                                synchronized (zzdz.class) {
                                    zzbzb parser = zze;
                                    if (parser == null) {
                                        parser = new zzbxf(zza);
                                        zze = parser;
                                    }
                                    return parser;
                                }
                            } else {
                                return zze;
                            }
                        } else {
                            return zza;
                        }
                    } else {
                        return new zzdy((zzew) null);
                    }
                } else {
                    return new zzdz();
                }
            } else {
                return zzbxk.zzac(zza, "", new Object[]{"", "", "", "", "", "", ""});
            }
        } else {
            return (byte) 1;
        }
    }

    public final long zzc() {
        return this.zzh;
    }

    public final long zzd() {
        return this.zzk;
    }

    public final long zze() {
        return this.zzl;
    }

    /**
     * Never returns null; an unset zzg yields zzeh.zzd.
     */
    public final zzeh zzh() {
        zzeh entry = this.zzg;
        return entry == null ? zzeh.zzd() : entry;
    }
}
