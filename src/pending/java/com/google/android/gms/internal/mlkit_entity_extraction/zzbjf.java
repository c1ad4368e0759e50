/*
 * Holds an int plus nested zzbgi and zzbfz objects. zzb returns a marker byte, a zzbxk.zzac
 * layout, a new instance, a zzbje, the shared default, or one lazily built zzbxf.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbjf extends zzbxk implements zzbyu {
    private static final zzbjf zza = new zzbjf();
    private static volatile zzbzb zze;
    private int zzf;
    private zzbgi zzg;
    private zzbfz zzh;

    private zzbjf() {
    }

    public static zzbjf zza() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                return zzbxk.zzac(zza, "", new Object[]{"", "", ""});
            case 4:
                return new zzbjf();
            case 5:
                return new zzbje(null);
            case 6:
                return zza;
            case 7:
                // Lock-free once zze is set. The recheck inside the synchronized block keeps
                // concurrent first calls from building two zzbxf objects.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbjf.class) {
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
        // Registers zza with zzbxk.zzaf after zza itself has been built.
        zzbxk.zzaf(zzbjf.class, zza);
    }
}
