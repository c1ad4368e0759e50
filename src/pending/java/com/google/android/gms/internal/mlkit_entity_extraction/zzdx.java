/*
 * Holds two strings and a flag int. The static block registers the shared default, which zza
 * returns and zzdw wraps. zzb supplies the description, new instances, a zzdw wrapper, the default
 * and a lazily built parser. zzc and zzd return the two strings, which start empty rather than
 * null.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzdx extends zzbxk implements zzbyu {
    /**
     * Parser built on first use, behind volatile plus a locked recheck.
     */
    private static volatile zzbzb zze;
    private static final zzdx zza = new zzdx();
    private int zzf;
    private String zzg = "";
    private String zzh = "";

    static {
        zzbxk.zzaf(zzdx.class, zza);
    }

    private zzdx() {
    }

    public static zzdx zza() {
        return zza;
    }

    /**
     * Code 1 gives byte 1, 3 the zzac description, 4 a new zzdx, 5 a new zzdw, 6 the default and 7
     * the parser. Other codes throw NullPointerException.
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
                                // The second null test inside the lock stops a racing thread from
                                // replacing an already stored parser.
                                synchronized (zzdx.class) {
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
                        return new zzdw((zzew) null);
                    }
                } else {
                    return new zzdx();
                }
            } else {
                return zzbxk.zzac(zza, "", new Object[]{"", "", ""});
            }
        } else {
            return (byte) 1;
        }
    }

    public final String zzc() {
        return this.zzg;
    }

    public final String zzd() {
        return this.zzh;
    }
}
