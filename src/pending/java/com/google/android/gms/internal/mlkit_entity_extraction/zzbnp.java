/*
 * Defines a message type with two ints, a long and a zzbql field, created through zzbno. The zzb
 * dispatcher answers the zzbxk base's operation codes and caches one parser in the volatile zze.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

@SuppressWarnings("deprecation")
public final class zzbnp extends zzbxk<zzbnp, zzbno> implements zzbyu {
    private zzbnp() {
    }

    private static final zzbnp zza;
    private zzbql zzi;
    private int zzf;
    private int zzg;
    private long zzh;
    private static volatile zzbzb<zzbnp> zze;

    static {
        // Runs once at class load: the default is kept in zza and registered via zzaf before
        // anything can request it.
        zzbnp defaultInstance = new zzbnp();
        zza = defaultInstance;
        zzbxk.zzaf(zzbnp.class, defaultInstance);
    }

    public static zzbnp zza() {
        return zza;
    }

    @Override
    public final Object zzb(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Five entries, the third being zzbfi.zza, go to zzac with the default instance,
                // and the result is returned as is.
                Object[] _objs = {"", "", zzbfi.zza, "", ""};
                return zzac(zza,
                        "",
                        _objs);
            }
            case 3:
                return new zzbnp();
            case 4:
                return new zzbno(null);
            case 5:
                return zza;
            case 6: {
                zzbzb<zzbnp> parser = zze;
                if (parser == null) {
                    synchronized (zzbnp.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf<zzbnp>(zza);
                            zze = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }
}
