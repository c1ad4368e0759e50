/*
 * Read-only message filled by parsing: zzf decodes a byte array through zzbxk.zzU against the
 * default instance and may throw zzbxx. The class has no setters. It has getters for two ints, a
 * float, two strings and four lists, plus three tests of presence bits in zzf. zzbrp is its
 * builder type, and zzb answers the shifted operation codes, creating the shared parser once.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.List;

public final class zzbrq extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbrq zza = new zzbrq();
    private int zzf;
    private int zzl;
    private int zzm;
    private float zzn;
    private zzbxu zzg = zzbxk.zzY();
    private zzbxu zzh = zzbxk.zzY();
    private String zzi = "";
    private String zzj = "";
    private zzbxu zzk = zzbxk.zzY();
    private zzbxu zzo = zzbxk.zzY();

    static {
        zzbxk.zzaf(zzbrq.class, zza);
    }

    private zzbrq() {
    }

    public static zzbrq zze() {
        return zza;
    }

    public static zzbrq zzf(byte[] bytes, zzbwu extensionRegistry) throws zzbxx {
        return (zzbrq) zzbxk.zzU(zza, bytes, extensionRegistry);
    }

    public final float zza() {
        return zzn;
    }

    // Returns the object for the requested generated-message operation.
    @Override
    public final Object zzb(int method, Object arg, Object extraArg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Class entries zzcdl and zzcdf sit at positions 9 and 12 of this twelve-entry
                // array.
                Object[] objects = new Object[]{"", "", "", "", "", "", "", "", zzcdl.class, "", "", zzcdf.class};
                return zzbxk.zzac(zza, "", objects);
            case 3:
                return new zzbrq();
            case 4:
                return new zzbrp(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbrq.class) {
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

    public final int zzc() {
        return zzl;
    }

    public final int zzd() {
        return zzm;
    }

    public final String zzg() {
        return zzi;
    }

    public final String zzh() {
        return zzj;
    }

    /**
     * Returns the stored list object itself. zzi, zzj, zzk and zzl read zzo, zzk, zzh and zzg
     * respectively.
     */
    public final List zzi() {
        return zzo;
    }

    public final List zzj() {
        return zzk;
    }

    public final List zzk() {
        return zzh;
    }

    @Deprecated
    public final List zzl() {
        return zzg;
    }

    /**
     * Bit tests: zzm checks 0x10, zzn checks 4 and zzo checks 8. For example, zzf = 12 makes zzn
     * and zzo true and zzm false.
     */
    public final boolean zzm() {
        return (zzf & 0x10) != 0;
    }

    public final boolean zzn() {
        return (zzf & 4) != 0;
    }

    public final boolean zzo() {
        return (zzf & 8) != 0;
    }
}
