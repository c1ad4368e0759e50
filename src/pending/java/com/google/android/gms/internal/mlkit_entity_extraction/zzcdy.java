/*
 * Holds an optional string in zzg, tagged by zzf, where 1 means set and 0, the initial value,
 * means unset. zzf() and zzg() read the tag first, so an unset message reads as "" and false. zzb
 * returns the marker byte, a zzbxk.zzac schema, new zzcdy or zzcdx objects, the default instance,
 * or a parser cached in the volatile zze.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcdy extends zzbxk<zzcdy, zzcdx> implements zzbyu {
    private static final zzcdy zza;
    private static volatile zzbzb<zzcdy> zze;
    private int zzf = 0;
    private Object zzg;

    static {
        zzcdy instance = new zzcdy();
        zza = instance;
        zzbxk.zzaf(zzcdy.class, instance);
    }

    private zzcdy() {
    }

    public static zzcdy zzc() {
        return zza;
    }

    /**
     * Returns the same default instance as zzc(); zzcea.zzf() returns it when its case is not 3.
     */
    public static zzcdy zze() {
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
                                zzbzb<zzcdy> parser = zze;
                                if (parser == null) {
                                    synchronized (zzcdy.class) {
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
                    return new zzcdx(null);
                }
                return new zzcdy();
            }
            return zzbxk.zzac(zza, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }

    public final String zzf() {
        // Any tag other than 1 returns "", whatever zzg holds.
        return this.zzf == 1 ? (String) this.zzg : "";
    }

    public final boolean zzg() {
        return this.zzf == 1;
    }
}
