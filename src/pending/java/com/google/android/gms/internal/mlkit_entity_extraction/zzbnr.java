/*
 * Defines a message type with two int fields, built through zzbnq, and exposes it through the
 * usual zzb dispatcher. Declarations here are out of the usual order, with zze declared last.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

@SuppressWarnings("deprecation")
public final class zzbnr extends zzbxk<zzbnr, zzbnq> implements zzbyu {

    private zzbnr() {}
    private static final zzbnr zza;

    static {
        // This block runs before zze's declaration is reached, which is harmless because zze has
        // no initializer and stays null until case 6 fills it.
        zzbnr defaultInstance = new zzbnr();
        zza = defaultInstance;
        zzbxk.zzaf(zzbnr.class, defaultInstance);
    }

    private int zzf;
    private int zzg;

    public static zzbnr zza() { return zza; }
    @Override
    public final Object zzb(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Only three entries, ending with zzbfi.zza, are passed to zzac here.
                Object[] _objs = {"", "", zzbfi.zza};
                return zzac(zza, "", _objs);
            }
            case 3:
                return new zzbnr();
            case 4:
                return new zzbnq(null);
            case 5:
                return zza;
            case 6: {
                zzbzb<zzbnr> parser = zze;
                if (parser == null) {
                    synchronized (zzbnr.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf<zzbnr>(zza);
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
    private static volatile zzbzb<zzbnr> zze;
}
