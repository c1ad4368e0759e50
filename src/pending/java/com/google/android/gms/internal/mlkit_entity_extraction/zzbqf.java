/*
 * Defines a message with two int fields; its builder is zzbqe, and its shared default instance is
 * created in the static block before any caller can reach zza(). zzb maps a request id to the
 * schema, a new message, a builder, the default or a cached parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbqf extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbqf zza;
    private int zzf;
    private int zzg;

    private zzbqf() {
    }

    static {
        zzbqf defaultInstance = new zzbqf();
        zza = defaultInstance;
        zzbxk.zzaf(zzbqf.class, defaultInstance);
    }

    public static zzbqf zza() {
        return zza;
    }

    // Message dispatch: 1 init state, 3 schema, 4 new message, 5 new builder, 6 default instance, 7 parser.
    @Override
    public final Object zzb(int methodId, Object arg0, Object arg1) {
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Builds the schema through zzbxk.zzac from the default instance and an entry
                // array that is allocated anew on every call.
                return zzbxk.zzac(zza, "", new Object[]{"", "", zzbfi.zza});
            case 3:
                return new zzbqf();
            case 4:
                return new zzbqe(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbqf.class) {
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
