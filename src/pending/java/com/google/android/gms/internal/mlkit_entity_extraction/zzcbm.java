/*
 * Message type with two ints, a long and two strings, held as a single default instance that zzc
 * returns. Its zzb gives out new zzcbm objects, zzcbl builders started from that instance, and a
 * parser shared across calls.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcbm extends zzbxk implements zzbyu {
    private static final zzcbm zza;
    private static volatile zzbzb zze;
    private int zzf;
    private int zzh;
    private long zzj;
    /**
     * Both string fields, this one and the next, start as the empty string rather than null.
     */
    private String zzg = "";
    private String zzi = "";

    static {
        zzcbm defaultInstance = new zzcbm();
        zza = defaultInstance;
        // zza is set before the zzbxk.zzaf call, so zzbxk.zzaf receives the same object that zzc
        // and zzb(6, ...) return.
        zzbxk.zzaf(zzcbm.class, defaultInstance);
    }

    private zzcbm() {
    }

    public static zzcbm zzc() {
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
                return zzbxk.zzac(zza, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new zzcbm();
            case 4:
                return new zzcbl(null);
            case 5:
                return zza;
            case 6:
                // Reads the volatile field once into a local, so that after the parser exists the
                // common path takes no lock.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzcbm.class) {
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
