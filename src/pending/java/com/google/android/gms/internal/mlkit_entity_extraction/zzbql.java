/*
 * Defines a message of five boolean fields plus an int, all false or zero in new instances, with
 * one default instance created during class initialization. zzb returns it, new zzbql objects,
 * zzbqk builders, the zzbxk.zzac schema, or a parser built once under the class lock.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbql extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbql zza;
    private int zzf;
    private boolean zzg;
    private boolean zzh;
    private boolean zzi;
    private boolean zzj;
    private boolean zzk;

    private zzbql() {
    }

    static {
        // Built before zza is assigned and zzaf is called, so zza() never returns null after class
        // load.
        zzbql defaultInstance = new zzbql();
        zza = defaultInstance;
        zzbxk.zzaf(zzbql.class, defaultInstance);
    }

    public static zzbql zza() {
        return zza;
    }

    // Message dispatch: 1 init state, 3 schema, 4 new message, 5 new builder, 6 default instance, 7 parser.
    @Override
    public final Object zzb(int methodId, Object arg0, Object arg1) {
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzbxk.zzac(zza, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new zzbql();
            case 4:
                return new zzbqk(null);
            case 5:
                return zza;
            case 6:
                // Concurrent first requests may both see null here; only the one that rechecks
                // first inside the lock creates the zzbxf.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbql.class) {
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
}
