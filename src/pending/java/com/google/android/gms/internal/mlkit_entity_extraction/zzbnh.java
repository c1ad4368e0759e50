/*
 * Defines a message type that nests a zzbnj, a zzbfz and a zzbgi alongside two ints, and it is
 * built through zzbng. The zzb dispatcher returns its six-entry metadata array, new objects, the
 * default or a parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

@SuppressWarnings("deprecation")
public final class zzbnh extends zzbxk<zzbnh, zzbng> implements zzbyu {
    private zzbnh() {
    }

    private static final zzbnh zza;
    private zzbnj zzj;
    private int zzf;
    private int zzi;
    private zzbfz zzh;
    private zzbgi zzg;
    private static volatile zzbzb<zzbnh> zze;

    static {
        // Created once while the class loads; zzaf then registers it under zzbnh.class, and zza()
        // hands back this same instance.
        zzbnh defaultInstance = new zzbnh();
        zza = defaultInstance;
        zzbxk.zzaf(zzbnh.class, defaultInstance);
    }

    public static zzbnh zza() {
        return zza;
    }

    @Override
    public final Object zzb(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] _objs = {"", "", "", "", zzbfi.zza, ""};
                return zzac(zza,
                        "",
                        _objs);
            }
            case 3:
                return new zzbnh();
            case 4:
                return new zzbng(null);
            case 5:
                return zza;
            case 6: {
                zzbzb<zzbnh> parser = zze;
                if (parser == null) {
                    synchronized (zzbnh.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf<zzbnh>(zza);
                            zze = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Reached for any code outside the six handled cases, such as 2 or 8; throw null
                // raises a NullPointerException.
                throw null;
        }
    }
}
