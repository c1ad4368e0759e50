/*
 * Defines a message holding an int and a string that starts empty rather than null, with a single
 * default instance shared by every caller of zza(). zzb dispatches on a 1-based id to build
 * messages, zzbqa builders, the schema or the lazily made parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbqb extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbqb zza;
    private int zzf;
    private String zzg = "";

    private zzbqb() {
    }

    static {
        zzbqb defaultInstance = new zzbqb();
        zza = defaultInstance;
        zzbxk.zzaf(zzbqb.class, defaultInstance);
    }

    public static zzbqb zza() {
        return zza;
    }

    // Message dispatch: 1 init state, 3 schema, 4 new message, 5 new builder, 6 default instance, 7 parser.
    @Override
    public final Object zzb(int methodId, Object arg0, Object arg1) {
        // Example: id 5 becomes case 4 and returns a new zzbqa; id 6 becomes case 5 and returns
        // the shared zza.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzbxk.zzac(zza, "", new Object[]{"", ""});
            case 3:
                return new zzbqb();
            case 4:
                return new zzbqa(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbqb.class) {
                        // This second read inside the lock catches a parser stored by another
                        // thread between the first check and entering the lock.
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
