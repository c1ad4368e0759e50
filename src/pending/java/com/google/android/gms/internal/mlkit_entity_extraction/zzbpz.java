/*
 * Holds a message with two int fields and one default instance made at class load. zzb returns
 * that instance, new messages, zzbpy builders, a schema built by zzbxk.zzac, or a parser cached
 * after its first creation.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpz extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbpz zza;
    private int zzf;
    private int zzg;

    private zzbpz() {
    }

    static {
        // Created and passed to zzbxk.zzaf inside the static block, so it exists before zza() can
        // return it.
        zzbpz defaultInstance = new zzbpz();
        zza = defaultInstance;
        zzbxk.zzaf(zzbpz.class, defaultInstance);
    }

    public static zzbpz zza() {
        return zza;
    }

    // Message dispatch: 1 init state, 3 schema, 4 new message, 5 new builder, 6 default instance, 7 parser.
    @Override
    public final Object zzb(int methodId, Object arg0, Object arg1) {
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzbxk.zzac(zza, "", new Object[]{"", "", zzbfi.zza});
            case 3:
                return new zzbpz();
            case 4:
                return new zzbpy(null);
            case 5:
                return zza;
            case 6:
                // Double-checked locking on the volatile zze: once it is set, later calls skip the
                // lock entirely.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbpz.class) {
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
