/*
 * Holds two strings and an int of presence bits, read through getters, with one default instance
 * registered through zzbxk.zzaf. zzb serves the marker byte, a schema from zzbxk.zzac with three
 * entries, new zzcdr or zzcdq objects, the default instance and a lazily cached parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcdr extends zzbxk<zzcdr, zzcdq> implements zzbyu {
    private static final zzcdr zza;
    private static volatile zzbzb<zzcdr> zze;
    private int zzf;
    /**
     * Both strings start as "", so the default instance returns empty strings from zze() and
     * zzf().
     */
    private String zzg = "";
    private String zzh = "";

    static {
        zzcdr instance = new zzcdr();
        zza = instance;
        zzbxk.zzaf(zzcdr.class, instance);
    }

    private zzcdr() {
    }

    public static zzcdr zzc() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object input, Object extra) {
        int index = i - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index == 6) {
                                zzbzb<zzcdr> parser = zze;
                                if (parser == null) {
                                    synchronized (zzcdr.class) {
                                        parser = zze;
                                        if (parser == null) {
                                            parser = new zzbxf<>(zza);
                                            zze = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            throw null;
                        }
                        return zza;
                    }
                    return new zzcdq(null);
                }
                return new zzcdr();
            }
            return zzbxk.zzac(zza, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }

    public final String zze() {
        return this.zzg;
    }

    public final String zzf() {
        return this.zzh;
    }

    /**
     * Tests bit 0 of zzf. With zzf = 3 both zzg() and zzh() are true; with zzf = 2 only zzh() is
     * true.
     */
    public final boolean zzg() {
        return (this.zzf & 1) != 0;
    }

    /**
     * Tests bit 1, independently of bit 0.
     */
    public final boolean zzh() {
        return (this.zzf & 2) != 0;
    }
}
