/*
 * Deprecated message type holding two ints, a String, a zzbxu, a zzbvr and two longs, built
 * through zzck. One default instance is created and registered with zzbxk.zzaf when the class
 * loads, and zza returns it. zzb answers integer codes with a marker byte, field info, a new
 * instance, a zzck builder, the default instance or a lazily created shared parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

@Deprecated
public final class zzcl extends zzbxk implements zzbyu {
    private int zzf;
    private int zzh;
    private zzbvr zzi;
    private long zzk;
    private long zzl;
    private String zzg = "";
    private zzbxu zzj = zzbxk.zzY();

    private static final zzcl zza;
    /**
     * Parser cache; volatile so a parser written inside the lock is seen fully built by threads
     * that read it without the lock.
     */
    private static volatile zzbzb zze;

    private zzcl() {}

    public static zzcl zza() {
        return zza;
    }

    @Override
    public final Object zzb(int method, Object arg1, Object arg2) {
        // Codes start at 1, so case 0 serves code 1 and case 6 serves code 7; code 2 and any
        // unlisted code reach throw null, which raises NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", ""};
                // Field info is built by zzbxk.zzac from the default instance and this object
                // array.
                return zzbxk.zzac(zza, "", objArr);
            case 3:
                return new zzcl();
            case 4:
                return new zzck(null);
            case 5:
                return zza;
            case 6:
                // Double-checked locking: the first read skips the lock once a parser exists, and
                // the second read inside the lock stops two threads from each creating one.
                zzbzb parser = zzcl.zze;
                if (parser == null) {
                    synchronized (zzcl.class) {
                        parser = zzcl.zze;
                        if (parser == null) {
                            parser = new zzbxf(zza);
                            zzcl.zze = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        // Runs once at class load, so every zza call, code 6 and the parser all share this one
        // instance.
        zzcl defaultInstance = new zzcl();
        zza = defaultInstance;
        zzbxk.zzaf(zzcl.class, defaultInstance);
    }
}
