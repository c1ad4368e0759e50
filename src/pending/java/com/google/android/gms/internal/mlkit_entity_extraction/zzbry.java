/*
 * Message holding three ints, two booleans and a float, with a presence word zzf. It has no
 * accessors or setters, only zza() for the default instance and zzb for the shifted operation
 * codes, whose parser case creates one shared parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbry extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbry zza = new zzbry();
    private int zzf;
    private int zzg;
    private int zzh;
    private int zzi;
    private boolean zzj;
    private boolean zzk;
    private float zzl;

    static {
        zzbxk.zzaf(zzbry.class, zza);
    }

    // Returns the object for the requested generated-message operation.
    @Override
    public final Object zzb(int method, Object arg, Object extraArg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Three predicate singletons are interleaved with the strings: zzbrx.zza and
                // zzbrw.zza accept 0 to 3, and zzbrv.zza accepts 0 to 2.
                Object[] objects = new Object[]{"", "", zzbrx.zza, "", zzbrw.zza, "", zzbrv.zza, "", "", ""};
                return zzbxk.zzac(zza, "", objects);
            case 3:
                return new zzbry();
            case 4:
                return new zzbru(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                // Checked twice, outside and inside the class lock, so that only one parser is
                // built.
                if (parser == null) {
                    synchronized (zzbry.class) {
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

    private zzbry() {
    }

    public static zzbry zza() {
        return zza;
    }
}
