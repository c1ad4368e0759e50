/*
 * Holds nested zzbgi, zzbed and zzbfz objects beside three float fields and two int fields. zzb
 * dispatches on its code: byte 1, a zzbxk.zzac layout, a new instance, a zzbjk, the shared
 * default, or one lazily built zzbxf.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbjl extends zzbxk implements zzbyu {
    private static final zzbjl zza = new zzbjl();
    private static volatile zzbzb zze;
    private int zzf;
    private zzbgi zzg;
    private zzbed zzh;
    private zzbfz zzi;
    private float zzj;
    private float zzk;
    private int zzl;
    private float zzm;

    private zzbjl() {
    }

    public static zzbjl zza() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                return zzbxk.zzac(zza, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 4:
                return new zzbjl();
            case 5:
                return new zzbjk(null);
            case 6:
                return zza;
            case 7:
                // Reads the volatile zze without a lock. If it is null, the code locks zzbjl.class
                // and rechecks, so two threads cannot each store a different zzbxf.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbjl.class) {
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

    static {
        zzbxk.zzaf(zzbjl.class, zza);
    }
}
