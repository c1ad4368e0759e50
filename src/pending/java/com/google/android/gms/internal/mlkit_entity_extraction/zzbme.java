/*
 * Holds one message's fields with a shared default instance. zzb dispatches on an int code to one
 * of five results: its zzac schema table, a new instance, a zzbmc builder, the default, or a
 * lazily made zzbxf parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbme extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbme zza;
    private int zzf;
    private int zzg;
    private boolean zzh;
    private boolean zzi;
    private int zzj;
    private float zzk;
    private zzbho zzl;

    private zzbme() {
    }

    public static zzbme zza() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        // The code is shifted down by one, so zzb(7, null, null) reaches case 6. Code 2 and
        // unlisted codes fall to the default and throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", zzbmd.zza, "", "", "", "", ""};
                return zzac(zza, "", objArr);
            case 3:
                return new zzbme();
            case 4:
                return new zzbmc(null);
            case 5:
                return zza;
            case 6:
                // Reads the volatile once, then rechecks under the class lock, so only one zzbxf
                // is ever stored in zze.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbme.class) {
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
        zzbme defaultInstance = new zzbme();
        zza = defaultInstance;
        zzbxk.zzaf(zzbme.class, defaultInstance);
    }
}
