/*
 * Holds a string, an int and a list of zzcdr messages, with one default instance registered
 * through zzbxk.zzaf at class load. zzb answers numbered requests with a marker byte, a schema
 * from zzbxk.zzac that names zzcdr.class, new zzcds or zzcdp objects, the default instance, or a
 * lazily created parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.List;

public final class zzcds extends zzbxk<zzcds, zzcdp> implements zzbyu {
    private static final zzcds zza;
    private static volatile zzbzb<zzcds> zze;
    private int zzf;
    private String zzg = "";
    /**
     * The element type zzcdr matches the class listed in the zzac schema.
     */
    private zzbxu<zzcdr> zzh = zzY();

    static {
        zzcds instance = new zzcds();
        zza = instance;
        zzbxk.zzaf(zzcds.class, instance);
    }

    private zzcds() {
    }

    public static zzcds zze() {
        return zza;
    }

    /**
     * Returns the same object as zze(); zzcea falls back to this object when its case is not 5.
     */
    public static zzcds zzf() {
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
                                zzbzb<zzcds> parser = zze;
                                if (parser == null) {
                                    synchronized (zzcds.class) {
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
                    return new zzcdp(null);
                }
                return new zzcds();
            }
            return zzbxk.zzac(zza, "", new Object[]{"", "", "", zzcdr.class});
        }
        return (byte) 1;
    }

    public final int zzc() {
        return this.zzh.size();
    }

    public final String zzg() {
        return this.zzg;
    }

    /**
     * Returns the field itself, not a copy, and zzc() gives its size.
     */
    public final List<zzcdr> zzh() {
        return this.zzh;
    }
}
