/*
 * Holds two strings, a long, an int code and a nested zzcv, with presence bits in zzf. The static
 * block registers the shared default zza, which zzd returns and which zzdk wraps. zzb dispatches
 * on an int code, and its schema array names zzdl.zza as the check for the int code field. The
 * zzg, zzh and zzi getters each test a bit of zzf; nothing shown here sets those bits.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzdn extends zzbxk implements zzbyu {
    /**
     * Lazily built parser, published through volatile plus the locked recheck in zzb.
     */
    private static volatile zzbzb zze;
    private static final zzdn zza = new zzdn();
    private int zzf;
    private long zzh;
    private int zzj;
    private zzcv zzk;
    private String zzg = "";
    private String zzi = "";

    static {
        zzbxk.zzaf(zzdn.class, zza);
    }

    private zzdn() {
    }

    public static zzdn zzd() {
        return zza;
    }

    public final long zza() {
        return this.zzh;
    }

    /**
     * Same dispatch as the other classes here: 1 gives byte 1, 3 the zzac description, 4 a new
     * instance, 5 a new zzdk, 6 the default and 7 the parser. Any other code throws
     * NullPointerException via throw null.
     */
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
                                // Rechecks under the lock so that only one parser instance is ever
                                // stored.
                                synchronized (zzdn.class) {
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
                        return new zzdk((zzew) null);
                    }
                } else {
                    return new zzdn();
                }
            } else {
                return zzbxk.zzac(zza, "", new Object[]{"", "", "", "", "", zzdl.zza, ""});
            }
        } else {
            return (byte) 1;
        }
    }

    /**
     * Returns zzcv's shared default instead of null when zzk is unset.
     */
    public final zzcv zzc() {
        zzcv info = this.zzk;
        return info == null ? zzcv.zzc() : info;
    }

    public final String zze() {
        return this.zzi;
    }

    public final String zzf() {
        return this.zzg;
    }

    /**
     * zzg, zzh and zzi test bits 0x10, 2 and 8 of zzf respectively.
     */
    public final boolean zzg() {
        return (this.zzf & 0x10) != 0;
    }

    public final boolean zzh() {
        return (this.zzf & 2) != 0;
    }

    public final boolean zzi() {
        return (this.zzf & 8) != 0;
    }

    /**
     * Maps zzj through zzdm.zza. Codes other than 0 and 1 map to 0, which is reported as 1. For
     * example, 0 gives 1, 1 gives 2, and 7 gives 1.
     */
    public final int zzj() {
        int zza = zzdm.zza(this.zzj);
        if (zza == 0) {
            return 1;
        }
        return zza;
    }
}
