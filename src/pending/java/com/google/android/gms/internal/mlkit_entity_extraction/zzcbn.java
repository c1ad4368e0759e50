/*
 * Message type with an int, a zzbxu field and a string, exposed through a default instance created
 * at class load. zzcbk builders wrap that instance, and the zzbxk.zzac call in zzb names
 * zzcbm.class, which links this type to zzcbm.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcbn extends zzbxk implements zzbyu {
    private static final zzcbn zza;
    private static volatile zzbzb zze;
    private int zzf;
    /**
     * Filled from zzbxk.zzY() each time an instance is constructed, including the default
     * instance.
     */
    private zzbxu zzg = zzbxk.zzY();
    private String zzh = "";

    static {
        zzcbn defaultInstance = new zzcbn();
        zza = defaultInstance;
        zzbxk.zzaf(zzcbn.class, defaultInstance);
    }

    private zzcbn() {
    }

    public static zzcbn zzc() {
        return zza;
    }

    // Dispatches the generated message operations by method id.
    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                // Always reports 1 for id 1, unlike zzcbx and zzccl, which keep a per-instance
                // byte flag.
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return zzbxk.zzac(zza, "", new Object[]{"", "", zzcbm.class, ""});
            case 3:
                return new zzcbn();
            case 4:
                return new zzcbk(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzcbn.class) {
                        parser = zze;
                        if (parser == null) {
                            // Only the first thread to take the lock builds the zzbxf over zza;
                            // later calls to zzb(7, ...) get that same parser.
                            parser = new zzbxf(zza);
                            zze = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
