/*
 * Holds seven int fields and dispatches on the code passed to zzb. It returns a marker byte, a
 * zzbxk.zzac layout, a new empty instance, a zzbis, the shared default instance, or one lazily
 * built zzbxf.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbit extends zzbxk implements zzbyu {
    private static final zzbit zza = new zzbit();
    private static volatile zzbzb zze;
    private int zzf;
    private int zzg;
    private int zzh;
    private int zzi;
    private int zzj;
    private int zzk;
    private int zzl;

    private zzbit() {
    }

    public static zzbit zza() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                return zzbxk.zzac(zza, "", new Object[]{"", "", "", "", "", "", ""});
            case 4:
                return new zzbit();
            case 5:
                return new zzbis(null);
            case 6:
                return zza;
            case 7:
                // The volatile read skips the lock once zze is set. The second read under the lock
                // stops two racing threads from each building a zzbxf, so every caller gets the
                // same one.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbit.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf(zza);
                            zze = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other code, including 2, ends here and raises a NullPointerException.
                throw null;
        }
    }

    static {
        // Static initializers run in text order, so zza is already built when it is handed to
        // zzbxk.zzaf.
        zzbxk.zzaf(zzbit.class, zza);
    }
}
