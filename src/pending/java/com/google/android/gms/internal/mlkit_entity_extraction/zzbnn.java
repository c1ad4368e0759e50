/*
 * Defines a message type with zzbql, zzbfz and zzbgi fields plus zzbxp and zzbxu fields that are
 * set up at construction. Its zzb dispatcher supplies a seven-entry metadata array naming zzbqh,
 * new instances, builders, the default and a parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

@SuppressWarnings("deprecation")
public final class zzbnn extends zzbxk<zzbnn, zzbnm> implements zzbyu {
    private zzbnn() {
        // Both fields are filled from zzbxk helpers here, so even the shared default never leaves
        // zzj or zzk unassigned.
        zzj = zzY();
        zzk = zzbxk.zzV();
    }

    private static final zzbnn zza;
    private zzbql zzi;
    private int zzf;
    private zzbxp zzk;
    private zzbfz zzh;
    private zzbxu zzj;
    private zzbgi zzg;
    private static volatile zzbzb<zzbnn> zze;

    static {
        zzbnn defaultInstance = new zzbnn();
        zza = defaultInstance;
        zzbxk.zzaf(zzbnn.class, defaultInstance);
    }

    public static zzbnn zza() {
        return zza;
    }

    @Override
    public final Object zzb(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Besides strings, the array carries zzbqh.class, linking this type to zzbqh in
                // the metadata given to zzac.
                Object[] _objs = {"", "", "", "", "", zzbqh.class, ""};
                return zzac(zza,
                        "",
                        _objs);
            }
            case 3:
                return new zzbnn();
            case 4:
                return new zzbnm(null);
            case 5:
                return zza;
            case 6: {
                zzbzb<zzbnn> parser = zze;
                if (parser == null) {
                    synchronized (zzbnn.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf<zzbnn>(zza);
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
