/*
 * Holds a zzbpt reference and an int like zzbpl does, yet keeps its own default instance, its own
 * zzbpm object and a separate zzbxf cache, so each type answers zzb with its own objects.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpn extends zzbxk implements zzbyu {
    private static final zzbpn zza;

    static {
        zzbpn defaultInstance = new zzbpn();
        zza = defaultInstance;
        zzbxk.zzaf(zzbpn.class, zza);
    }

    private int zzf;
    private zzbpt zzg;
    private zzbpn() {
    }
    public static zzbpn zza() {
        return zza;
    }

    private static volatile zzbzb zze;
    @Override
    public final Object zzb(int whichDynamicMethod, Object arg1, Object arg2) {
        // For example, selector 6 maps to case 5 and returns the shared default.
        switch (whichDynamicMethod - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                return zzbxk.zzac(zza, "", objects);
            case 3:
                // Selector 4 lands here and yields an instance separate from the shared default.
                return new zzbpn();
            case 4:
                return new zzbpm(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser == null) {
                    // Locking on zzbpn.class rather than zzbpl.class keeps each type's zzbxf
                    // creation independent.
                    synchronized (zzbpn.class) {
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
