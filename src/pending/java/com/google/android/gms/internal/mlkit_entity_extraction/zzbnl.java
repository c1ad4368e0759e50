/*
 * Defines a message type with two ints and a zzbql field, built via zzbnk. Case 2 of zzb passes
 * zzac a four-entry array that includes zzbfi.zza; the other cases create objects or return cached
 * ones.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

@SuppressWarnings("deprecation")
public final class zzbnl extends zzbxk<zzbnl, zzbnk> implements zzbyu {
    private zzbnl() {
    }

    private static final zzbnl zza;
    private zzbql zzh;
    private int zzf;
    private int zzg;
    private static volatile zzbzb<zzbnl> zze;

    static {
        // Class loading both fills zza and registers it through zzaf, so the default exists before
        // any zzb call can return it.
        zzbnl defaultInstance = new zzbnl();
        zza = defaultInstance;
        zzbxk.zzaf(zzbnl.class, defaultInstance);
    }

    public static zzbnl zza() {
        return zza;
    }

    @Override
    public final Object zzb(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] _objs = {"", "", zzbfi.zza, ""};
                return zzac(zza, "", _objs);
            }
            case 3:
                return new zzbnl();
            case 4:
                return new zzbnk(null);
            case 5:
                return zza;
            case 6: {
                zzbzb<zzbnl> parser = zze;
                // Only a caller that sees null takes the lock; the second null check stops a
                // racing thread from replacing an already published parser.
                if (parser == null) {
                    synchronized (zzbnl.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf<zzbnl>(zza);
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
