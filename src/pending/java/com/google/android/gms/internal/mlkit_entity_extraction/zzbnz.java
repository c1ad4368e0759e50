/*
 * Defines a message type with seven ints plus zzbrb and zzbgi fields, built through zzbnx. The zzb
 * dispatcher answers zzbxk's codes, and case 2 hands zzac a ten-entry array that includes
 * zzbny.zza.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

@SuppressWarnings("deprecation")
public final class zzbnz extends zzbxk<zzbnz, zzbnx> implements zzbyu {
    private zzbnz() {
    }

    private static final zzbnz zza;
    private int zzf;
    private int zzi;
    private int zzj;
    private int zzk;
    private zzbrb zzh;
    private int zzl;
    private int zzm;
    private int zzn;
    private zzbgi zzg;
    private static volatile zzbzb<zzbnz> zze;

    static {
        // Because the constructor is empty, the default instance has every int at zero and both
        // object fields null.
        zzbnz defaultInstance = new zzbnz();
        zza = defaultInstance;
        zzbxk.zzaf(zzbnz.class, defaultInstance);
    }

    public static zzbnz zza() {
        return zza;
    }

    @Override
    public final Object zzb(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] _objs = {"", "", "", "", "", "", "", "", zzbny.zza, ""};
                return zzac(zza,
                        "",
                        _objs);
            }
            case 3:
                return new zzbnz();
            case 4:
                return new zzbnx(null);
            case 5:
                return zza;
            case 6: {
                zzbzb<zzbnz> parser = zze;
                // The parser is created on the first case-6 call, not at class load; after that
                // zze is read without taking the lock.
                if (parser == null) {
                    synchronized (zzbnz.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf<zzbnz>(zza);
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
