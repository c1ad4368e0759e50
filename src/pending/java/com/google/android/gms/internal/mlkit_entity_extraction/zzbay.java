/*
 * Mirrors zzbau, with a zzbmv as the last field, switch cases in descending order and the static
 * fields declared below the static block. The default instance is created and handed to zzbxk.zzaf
 * during class initialization, so zza() returns an object that is already registered. zzbax's
 * constructor and zzbaz's zzg field both refer to this type.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbay extends zzbxk implements zzbyu {
    public static zzbay zza() {
        return zza;
    }

    @Override
    public final Object zzb(int method, Object arg0, Object arg1) {
        // Code 2 has no case of its own, so it reaches default and throws NullPointerException, as
        // does any value outside 1 to 7.
        switch (method - 1) {
            case 6:
                // Lazily creates the shared parser.
                zzbzb parser;
                if ((parser = zze) == null) {
                    synchronized (zzbay.class) {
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
                return new zzbax(null);
            case 3:
                return new zzbay();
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
        zzbay defaultInstance = new zzbay();
        zza = defaultInstance;
        zzbxk.zzaf(zzbay.class, defaultInstance);
    }

    private int zzf;
    private int zzg;
    private boolean zzh;
    private zzbfz zzi;
    private zzbmv zzj;

    private zzbay() {
    }

    private static final zzbay zza;
    private static volatile zzbzb zze;
}
