/*
 * Message type with three ints and a boolean; its schema array references zzbfy.zza alongside
 * placeholders. zzb is the only entry point, handing out the default instance, new instances, a
 * zzbfx builder and a parser created on first request.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbfz extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbfz zza = new zzbfz();
    private int zzf;
    private int zzg;
    private int zzh;
    private int zzi;
    private boolean zzj;

    static {
        // zza is initialized above, so zzbxk.zzaf receives a built default instance when the class
        // loads.
        zzbxk.zzaf(zzbfz.class, zza);
    }

    private zzbfz() {}

    public static zzbfz zza() {
        return zza;
    }

    // Dispatches on the method index: initialization flag, message schema, new instance,
    // builder, default instance or the shared parser.
    @Override
    public final Object zzb(int method, Object first, Object second) {
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                // Method number 2, and any number outside 1 and 3 to 7, falls
                                // through every check to here and throws NullPointerException.
                                throw null;
                            }
                            zzbzb current = zzbfz.zze;
                            if (current == null) {
                                zzbzb created;
                                synchronized (zzbfz.class) {
                                    created = zzbfz.zze;
                                    if (created == null) {
                                        created = new zzbxf(zza);
                                        zzbfz.zze = created;
                                    }
                                }
                                return created;
                            }
                            return current;
                        }
                        return zza;
                    }
                    // The null marker is ignored by zzbfx's public constructor, which starts from
                    // this class's default instance.
                    return new zzbfx(null);
                }
                return new zzbfz();
            }
            Object[] fields = {"", "", zzbfy.zza, "", "", ""};
            return zzbxk.zzac(zza,
                    "",
                    fields);
        }
        return (byte) 1;
    }
}
