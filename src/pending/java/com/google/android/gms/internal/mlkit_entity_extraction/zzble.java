/*
 * Message type with a zzbgi, a zzbli, a zzbfz, two ints and a float. Its one default instance
 * comes from the static block and is returned by zza() and request 6. zzb turns numbered requests
 * into the byte 1, a zzac result over six empty strings, a new zzble, a zzbld companion, or a
 * single shared zzbxf.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzble extends zzbxk implements zzbyu {
    private static final zzble zza;
    private static volatile zzbzb zze;
    private int zzf;
    private zzbgi zzg;
    private zzbli zzh;
    private zzbfz zzi;
    private int zzj;
    private float zzk;

    static {
        zzble instance = new zzble();
        zza = instance;
        zzaf(zzble.class, instance);
    }

    private zzble() {
    }

    public static zzble zza() {
        return zza;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxk
    public final Object zzb(int i, Object arg, Object arg2) {
        // For example, i = 3 gives case 2 and the zzac call, and i = 7 gives case 6 and the
        // parser. i = 2, zero or negative codes throw NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", "", "", "", "", ""};
                return zzac(zza, "", objects);
            case 3:
                // A new instance has null references, zero ints and zzk equal to 0.0f.
                return new zzble();
            case 4:
                return new zzbld(null);
            case 5:
                return zza;
            case 6:
                // Lazy creation under double-checked locking ensures that each caller sees the
                // same zzbxf once it is stored.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzble.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf(zza);
                            zze = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
