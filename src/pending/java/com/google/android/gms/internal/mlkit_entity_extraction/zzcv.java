/*
 * Message type holding an int and a String, with one default instance created and registered
 * through zzbxk.zzaf when the class loads. zza and zzc both return that default instance, and zzd
 * reads the String, which starts empty. zzb answers integer codes with a marker byte, field info,
 * a new instance, a zzcu builder, the default instance or a lazily created shared parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcv extends zzbxk implements zzbyu {
    private int zzf;
    private String zzg = "";

    private static final zzcv zza;
    /**
     * Parser cache; volatile so the parser set inside the lock is fully visible to threads that
     * read it without locking.
     */
    private static volatile zzbzb zze;

    private zzcv() {}

    public static zzcv zza() {
        return zza;
    }

    public static zzcv zzc() {
        return zza;
    }

    @Override
    public final Object zzb(int method, Object arg1, Object arg2) {
        // Cases are code minus 1, so case 0 is code 1 and case 6 is code 7; code 2 and any
        // unlisted code reach throw null, raising NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ""};
                return zzbxk.zzac(zza, "", objArr);
            case 3:
                return new zzcv();
            case 4:
                return new zzcu(null);
            case 5:
                return zza;
            case 6:
                // Double-checked locking: the re-read inside the lock keeps two racing threads
                // from both creating a parser.
                zzbzb parser = zzcv.zze;
                if (parser == null) {
                    synchronized (zzcv.class) {
                        parser = zzcv.zze;
                        if (parser == null) {
                            parser = new zzbxf(zza);
                            zzcv.zze = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final String zzd() {
        return this.zzg;
    }

    static {
        zzcv defaultInstance = new zzcv();
        zza = defaultInstance;
        zzbxk.zzaf(zzcv.class, defaultInstance);
    }
}
