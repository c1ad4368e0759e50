/*
 * Message type with two int fields whose schema array references the zzbfi.zza validator, which
 * accepts sparse codes such as 0–9, 100–116 and 700–708. zzb serves the default instance, new
 * instances, a zzbfv builder and a parser created on first request.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbfw extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbfw zza = new zzbfw();
    private int zzf;
    private int zzg;

    static {
        // Follows the zza initializer in textual order, so zzbxk.zzaf never sees a null default
        // instance.
        zzbxk.zzaf(zzbfw.class, zza);
    }

    private zzbfw() {}

    public static zzbfw zza() {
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
                                throw null;
                            }
                            // Double-checked locking on the volatile field: concurrent first
                            // callers all end up returning the single zzbxf stored inside the
                            // synchronized block.
                            zzbzb current = zzbfw.zze;
                            if (current == null) {
                                zzbzb created;
                                synchronized (zzbfw.class) {
                                    created = zzbfw.zze;
                                    if (created == null) {
                                        created = new zzbxf(zza);
                                        zzbfw.zze = created;
                                    }
                                }
                                return created;
                            }
                            return current;
                        }
                        return zza;
                    }
                    return new zzbfv(null);
                }
                return new zzbfw();
            }
            Object[] fields = {"", "", zzbfi.zza};
            return zzbxk.zzac(zza, "", fields);
        }
        return (byte) 1;
    }
}
