/*
 * Carries five string fields, an int and a zzbxq value, with one shared default instance
 * registered through zzbxk.zzaf when the class loads. Its zzb method answers numbered requests
 * with a marker byte, a schema from zzbxk.zzac, new instances or zzcdk builders, the default
 * instance, or a lazily built parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.List;

public final class zzcdl extends zzbxk<zzcdl, zzcdk> implements zzbyu {
    private static final zzcdl zze;
    private static volatile zzbzb<zzcdl> zzf;
    /**
     * A single shared zzcdj object, passed together with zzk into every zzbxs view that zzh()
     * builds.
     */
    private static final zzbxr zza = new zzcdj();
    private int zzg;
    private String zzh = "";
    private String zzi = "";
    private String zzj = "";
    private zzbxq zzk = zzW();
    private String zzl = "";
    private String zzm = "";

    static {
        // The instance is stored before zzaf registers it, so zzc() and zzb case 5 return that
        // same object.
        zzcdl instance = new zzcdl();
        zze = instance;
        zzbxk.zzaf(zzcdl.class, instance);
    }

    private zzcdl() {
    }

    public static zzcdl zzc() {
        return zze;
    }

    @Override
    public final Object zzb(int i, Object input, Object extra) {
        // Example: i = 7 gives index 6 and returns the cached parser, while i = 2 matches no
        // branch and reaches throw null.
        int index = i - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index == 6) {
                                zzbzb<zzcdl> parser = zzf;
                                if (parser == null) {
                                    synchronized (zzcdl.class) {
                                        parser = zzf;
                                        if (parser == null) {
                                            parser = new zzbxf<>(zze);
                                            zzf = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            throw null;
                        }
                        return zze;
                    }
                    return new zzcdk(null);
                }
                return new zzcdl();
            }
            Object[] objects = {"", "", "", "", zzcdh.zza, "", "", ""};
            return zzbxk.zzac(zze, "", objects);
        }
        return (byte) 1;
    }

    public final String zze() {
        return this.zzl;
    }

    public final String zzf() {
        return this.zzh;
    }

    public final String zzg() {
        return this.zzj;
    }

    public final List zzh() {
        // Builds a new zzbxs view over zzk and the shared zza on each call.
        return new zzbxs(this.zzk, zza);
    }
}
