/*
 * Defines a message with two ints and a nested zzbqb reference. Its default instance is made once
 * at class load; zzb hands it out, makes new messages and zzbqc builders, builds the schema, and
 * creates the zzbxf parser at most once.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbqd extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbqd zza;
    private int zzf;
    /**
     * Starts null in every new instance; nothing in this class assigns it.
     */
    private zzbqb zzg;
    private int zzh;

    private zzbqd() {
    }

    static {
        zzbqd defaultInstance = new zzbqd();
        zza = defaultInstance;
        zzbxk.zzaf(zzbqd.class, defaultInstance);
    }

    public static zzbqd zza() {
        return zza;
    }

    // Message dispatch: 1 init state, 3 schema, 4 new message, 5 new builder, 6 default instance, 7 parser.
    @Override
    public final Object zzb(int methodId, Object arg0, Object arg1) {
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema array passes zzbfi.zza alongside the other entries, as zzbpz and
                // zzbqf also do.
                return zzbxk.zzac(zza, "", new Object[]{"", "", "", zzbfi.zza});
            case 3:
                return new zzbqd();
            case 4:
                return new zzbqc(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbqd.class) {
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
