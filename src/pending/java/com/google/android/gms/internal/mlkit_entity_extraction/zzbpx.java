/*
 * Defines a message type with an int, two floats, a long, two strings and a zzbpw reference, plus
 * one shared default instance built when the class loads. zzb answers numbered requests by
 * returning that default, a fresh message, a new zzbpu object, a schema, or a parser made on first
 * use and reused afterwards.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpx extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbpx zza;
    private int zzf;
    private float zzi;
    private float zzj;
    private long zzk;
    private zzbpw zzl;
    private String zzg = "";
    private String zzh = "";

    private zzbpx() {
    }

    static {
        zzbpx defaultInstance = new zzbpx();
        zza = defaultInstance;
        zzbxk.zzaf(zzbpx.class, defaultInstance);
    }

    public static zzbpx zza() {
        return zza;
    }

    // Message dispatch: 1 init state, 3 schema, 4 new message, 5 new builder, 6 default instance, 7 parser.
    @Override
    public final Object zzb(int methodId, Object arg0, Object arg1) {
        // The id is shifted down by one, so id 1 reaches case 0 and id 7 reaches case 6; id 2, ids
        // below 1 and ids above 7 fall to default.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzbxk.zzac(zza, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new zzbpx();
            case 4:
                return new zzbpu(null);
            case 5:
                return zza;
            case 6:
                // Reads the volatile field once into a local, then rechecks under the class lock,
                // so concurrent first calls create only one zzbxf.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbpx.class) {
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
