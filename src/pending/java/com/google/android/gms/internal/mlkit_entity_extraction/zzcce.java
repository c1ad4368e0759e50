/*
 * Message type holding a zzbxu field, a string, a boolean and an int around one default instance.
 * Its zzb answers ids 1 and 3 to 7 and gives zzccd builders for id 5, and its array names
 * zzccn.class.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcce extends zzbxk implements zzbyu {
    private static final zzcce zza;
    private static volatile zzbzb zze;
    /**
     * Filled from zzbxk.zzY() on each construction, while the string below starts as the empty
     * string.
     */
    private zzbxu zzh = zzbxk.zzY();
    private String zzg = "";
    private boolean zzi;
    private int zzf;

    static {
        zzcce defaultInstance = new zzcce();
        zza = defaultInstance;
        zzbxk.zzaf(zzcce.class, defaultInstance);
    }

    private zzcce() {
    }

    public static zzcce zzc() {
        // Returns the same object every time, the one passed to zzbxk.zzaf in the static block;
        // zzccd wraps it.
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
                return zzbxk.zzac(zza, "", new Object[]{"", "", "", zzccn.class, ""});
            case 3:
                return new zzcce();
            case 4:
                return new zzccd(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzcce.class) {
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
