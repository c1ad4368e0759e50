/*
 * Defines a message type with an int and a float field, the same shape as zzbne, which zzbnh holds
 * as a field. Its zzb method serves the zzbxk base with metadata, instances, builders and a
 * parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

@SuppressWarnings("deprecation")
public final class zzbnj extends zzbxk<zzbnj, zzbni> implements zzbyu {
    private zzbnj() {
    }

    private static final zzbnj zza;
    private int zzf;
    private float zzg;
    private static volatile zzbzb<zzbnj> zze;

    static {
        zzbnj defaultInstance = new zzbnj();
        zza = defaultInstance;
        zzbxk.zzaf(zzbnj.class, defaultInstance);
    }

    public static zzbnj zza() {
        return zza;
    }

    @Override
    public final Object zzb(int methodToInvoke, Object arg0, Object arg1) {
        // methodToInvoke 1 becomes case 0 and yields the boxed byte 1; 4 becomes case 3 and yields
        // a fresh, unshared zzbnj.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] _objs = {"", ""};
                return zzac(zza, "", _objs);
            }
            case 3:
                return new zzbnj();
            case 4:
                return new zzbni(null);
            case 5:
                return zza;
            case 6: {
                // The local copy avoids a second volatile read on the fast path once zze is set.
                zzbzb<zzbnj> parser = zze;
                if (parser == null) {
                    synchronized (zzbnj.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf<zzbnj>(zza);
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
