/*
 * Defines a message type with an int and a float field. Its single zzb method answers operation
 * codes from the zzbxk base with field metadata, fresh instances, builders, the shared default or
 * a lazily built parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

@SuppressWarnings("deprecation")
public final class zzbne extends zzbxk<zzbne, zzbnd> implements zzbyu {
    private zzbne() {
    }

    private static final zzbne zza;
    private int zzf;
    private float zzg;
    private static volatile zzbzb<zzbne> zze;

    static {
        // The default is built and stored in zza before zzaf registers it against the class, so
        // zza() returns this same object from first use on.
        zzbne defaultInstance = new zzbne();
        zza = defaultInstance;
        zzbxk.zzaf(zzbne.class, defaultInstance);
    }

    public static zzbne zza() {
        return zza;
    }

    @Override
    public final Object zzb(int methodToInvoke, Object arg0, Object arg1) {
        // Codes are offset by one: methodToInvoke 7 selects case 6 and the parser, while 2 hits
        // the absent case 1 and falls to default.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] _objs = {"", ""};
                return zzac(zza,
                        "",
                        _objs);
            }
            case 3:
                return new zzbne();
            case 4:
                return new zzbnd(null);
            case 5:
                return zza;
            case 6: {
                zzbzb<zzbne> parser = zze;
                if (parser == null) {
                    synchronized (zzbne.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf<zzbne>(zza);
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
