/*
 * Message type with three ints and a zzbxu field, whose zzb array ends with zzcbt.class. In turn,
 * zzcbx's array names zzcbw.class, and zzcbv builders start from this type's default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcbw extends zzbxk implements zzbyu {
    private static final zzcbw zza;
    private static volatile zzbzb zze;
    private int zzf;
    private int zzg;
    private int zzh;
    /**
     * Assigned from zzbxk.zzY() each time an instance is built, including the default instance.
     */
    private zzbxu zzi = zzbxk.zzY();

    static {
        zzcbw defaultInstance = new zzcbw();
        zza = defaultInstance;
        zzbxk.zzaf(zzcbw.class, defaultInstance);
    }

    private zzcbw() {
    }

    public static zzcbw zzc() {
        return zza;
    }

    // Dispatches the generated message operations by method id.
    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return zzbxk.zzac(zza, "", new Object[]{"", "", "", "", zzcbt.class});
            case 3:
                return new zzcbw();
            case 4:
                return new zzcbv(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser == null) {
                    // The lock is taken on zzcbw.class rather than on an instance, so there is one
                    // check per type and every instance shares the single parser in zze.
                    synchronized (zzcbw.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf(zza);
                            zze = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
