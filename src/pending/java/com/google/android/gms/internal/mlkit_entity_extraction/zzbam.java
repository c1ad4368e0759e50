/*
 * Behaves like zzbai but lists its switch cases in descending order and declares its static fields
 * after the static block, which Java allows because the block only assigns zza. Class
 * initialization runs the block first, so zza() returns the registered instance once
 * initialization has finished. Field zzj is a zzblr instead of a zzbli.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbam extends zzbxk implements zzbyu {
    public static zzbam zza() {
        return zza;
    }

    @Override
    public final Object zzb(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 6:
                // Lazily creates the shared parser.
                zzbzb parser;
                // The first read skips the lock once zze is set, and the second read, under the
                // class lock, stops two racing threads from each building and publishing a zzbxf.
                if ((parser = zze) == null) {
                    synchronized (zzbam.class) {
                        if ((parser = zze) == null) {
                            parser = new zzbxf(zza);
                            zze = parser;
                        }
                    }
                }

                return parser;
            case 5:
                return zza;
            case 4:
                return new zzbal(null);
            case 3:
                return new zzbam();
            case 2:
                Object[] objects = new Object[]{"", "", zzbfi.zza, "", "", ""};
                return zzbxk.zzac(zza, "", objects);
            case 0:
                return (byte) 1;
            default:
                throw null;
        }
    }

    static  {
        zzbam defaultInstance = new zzbam();
        zza = defaultInstance;
        zzbxk.zzaf(zzbam.class, defaultInstance);
    }

    private int zzf;
    private int zzg;
    private zzbfz zzh;
    private boolean zzi;
    private zzblr zzj;

    private zzbam() {
    }

    private static final zzbam zza;
    private static volatile zzbzb zze;
}
