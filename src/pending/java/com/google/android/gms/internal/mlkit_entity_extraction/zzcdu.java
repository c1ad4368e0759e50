/*
 * Message type with no fields and one default instance, registered through zzbxk.zzaf when the
 * class loads and returned by zzc(). zzb maps i - 1 to a marker byte, a schema from zzbxk.zzac
 * with a null object array, new zzcdu or zzcdt objects, the default instance, or a parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcdu extends zzbxk<zzcdu, zzcdt> implements zzbyu {
    private static final zzcdu zza;
    private static volatile zzbzb<zzcdu> zze;

    static {
        zzcdu instance = new zzcdu();
        zza = instance;
        zzbxk.zzaf(zzcdu.class, instance);
    }

    private zzcdu() {
    }

    public static zzcdu zzc() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object input, Object extra) {
        // The handled values of i are 1 and 3 to 7. An i of 2, or anything else, reaches throw
        // null, which raises a NullPointerException.
        int index = i - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index == 6) {
                                zzbzb<zzcdu> parser = zze;
                                if (parser == null) {
                                    synchronized (zzcdu.class) {
                                        parser = zze;
                                        if (parser == null) {
                                            // Created at most once for the class and reused by
                                            // every later call.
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
                    return new zzcdt(null);
                }
                return new zzcdu();
            }
            return zzbxk.zzac(zza, "", null);
        }
        return (byte) 1;
    }
}
