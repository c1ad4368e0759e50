/*
 * Nests instances of zzbix, zzbir, zzbip, zzbit, zzbiv, zzbie and zzbii beside int, long, zzbxq
 * and String fields. zzb dispatches on its code like the sibling types, but code 5 returns a
 * zzbif. The zzbxk.zzac array for code 3 includes zzbiy.zza.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbiz extends zzbxk implements zzbyu {
    private static final zzbiz zza = new zzbiz();
    private static volatile zzbzb zze;
    private int zzf;
    private int zzg;
    private zzbix zzh;
    private zzbir zzi;
    private zzbip zzj;
    private zzbit zzk;
    private zzbiv zzl;
    private zzbie zzm;
    private long zzn;
    private zzbii zzo;
    /**
     * Set per instance from zzbxk.zzW(), so the shared default gets one too.
     */
    private zzbxq zzp = zzbxk.zzW();
    private String zzq = "";

    private zzbiz() {
    }

    public static zzbiz zza() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                return zzbxk.zzac(zza, "", new Object[]{"", "", zzbiy.zza, "", "", "", "", "", "", "", "", "", ""});
            case 4:
                return new zzbiz();
            case 5:
                return new zzbif(null);
            case 6:
                return zza;
            case 7:
                // Same lazy single zzbxf as the siblings: the volatile check, then a locked
                // recheck on zzbiz.class before creating and publishing it.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbiz.class) {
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
        // Runs after zza exists, registering it with zzbxk.zzaf.
        zzbxk.zzaf(zzbiz.class, zza);
    }
}
