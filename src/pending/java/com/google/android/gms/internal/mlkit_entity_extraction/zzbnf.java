/*
 * Defines a message type holding ints, a zzbgi and a zzbxu field, and the zzbxk base drives it
 * through zzb. Case 2 hands zzac the default instance plus metadata that refers to zzbne and
 * zzbnc.zza.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

@SuppressWarnings("deprecation")
public final class zzbnf extends zzbxk<zzbnf, zzbnb> implements zzbyu {
    private zzbnf() {
        // Assigned here so every instance, the default included, starts zzh from the value
        // zzbxk.zzY supplies instead of leaving it unset.
        zzh = zzbxk.zzY();
    }

    private static final zzbnf zza;
    private int zzf;
    private int zzi;
    private int zzj;
    private zzbgi zzg;
    private int zzk;
    private zzbxu zzh;
    private static volatile zzbzb<zzbnf> zze;

    static {
        zzbnf defaultInstance = new zzbnf();
        zza = defaultInstance;
        zzbxk.zzaf(zzbnf.class, defaultInstance);
    }

    public static zzbnf zza() {
        return zza;
    }

    @Override
    public final Object zzb(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] _objs = {"", "", "", zzbne.class, "", zzbnc.zza, "", ""};
                return zzac(zza,
                        "",
                        _objs);
            }
            case 3:
                return new zzbnf();
            case 4:
                return new zzbnb(null);
            case 5:
                return zza;
            case 6: {
                // Double-checked locking: the volatile zze is read once into a local, then
                // rechecked under the class lock so concurrent callers share one zzbxf parser.
                zzbzb<zzbnf> parser = zze;
                if (parser == null) {
                    synchronized (zzbnf.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf<zzbnf>(zza);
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
