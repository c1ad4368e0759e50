/*
 * Holds a list of zzcea messages, read by size, by index or as a whole, with one default instance
 * registered through zzbxk.zzaf. zzb serves a marker byte, a schema from zzbxk.zzac naming
 * zzcea.class, new zzcec or zzceb objects, the default instance, and a parser built lazily under
 * the class lock.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.List;

public final class zzcec extends zzbxk<zzcec, zzceb> implements zzbyu {
    private static final zzcec zza;
    private static volatile zzbzb<zzcec> zze;
    private zzbxu<zzcea> zzf = zzY();

    static {
        zzcec instance = new zzcec();
        zza = instance;
        zzbxk.zzaf(zzcec.class, instance);
    }

    private zzcec() {
    }

    public static zzbzb<zzcec> zze() {
        // Passing 7 gives index 6 in zzb, which returns the cached parser and creates it on first
        // use.
        return (zzbzb) zza.zzb(7, null, null);
    }

    public static zzcec zzg() {
        return zza;
    }

    public static zzcec zzh() {
        // Returns the same object as zzg(), which the zzceb constructor uses as its starting
        // point.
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
                                zzbzb<zzcec> parser = zze;
                                if (parser == null) {
                                    synchronized (zzcec.class) {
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
                    return new zzceb(null);
                }
                return new zzcec();
            }
            return zzbxk.zzac(zza, "", new Object[]{"", zzcea.class});
        }
        return (byte) 1;
    }

    public final int zzc() {
        return this.zzf.size();
    }

    public final zzcea zzf(int i) {
        // Indexes the list directly, so i must lie between 0 and zzc() - 1.
        return (zzcea) this.zzf.get(i);
    }

    public final List<zzcea> zzi() {
        // Returns the field itself, not a copy.
        return this.zzf;
    }
}
