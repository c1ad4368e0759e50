/*
 * Message with a single field, zzf, which starts from zzbxk.zzW() and has no presence bits. Here
 * zza() returns the shared default instance rather than a builder. zzb answers the shifted
 * operation codes, handing out zzbrs builders, new instances and one parser created on first use.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbrt extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbrt zza = new zzbrt();
    private zzbxq zzf = zzbxk.zzW();

    static {
        zzbxk.zzaf(zzbrt.class, zza);
    }

    private zzbrt() {
    }

    public static zzbrt zza() {
        return zza;
    }

    // Returns the object for the requested generated-message operation.
    @Override
    public final Object zzb(int method, Object arg, Object extraArg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Besides one string, the array holds the object returned by zzbvi.zza(), which is
                // evaluated on each call.
                Object[] objects = new Object[]{"", zzbvi.zza()};
                return zzbxk.zzac(zza, "", objects);
            case 3:
                return new zzbrt();
            case 4:
                return new zzbrs(null);
            case 5:
                return zza;
            case 6:
                // Re-read inside the lock so that two racing first callers cannot each create a
                // parser.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbrt.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf(zza);
                            zze = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
