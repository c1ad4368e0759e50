/*
 * Message type with a nested zzbfs field and two ints, exposed only through zzb. Its schema array
 * pairs the zzboa.zza object with the zzbfi.zza validator, which accepts only codes such as 0–9,
 * 100–116 or 9999.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbfm extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbfm zza = new zzbfm();
    private int zzf;
    private zzbfs zzg;
    private int zzh;
    private int zzi;

    static {
        // zza is initialized first by textual order, so zzbxk.zzaf gets a real default instance
        // and not null.
        zzbxk.zzaf(zzbfm.class, zza);
    }

    private zzbfm() {}

    public static zzbfm zza() {
        return zza;
    }

    // Dispatches on the method index: initialization flag, message schema, new instance,
    // builder, default instance or the shared parser.
    @Override
    public final Object zzb(int method, Object first, Object second) {
        // Example: zzb(7, null, null) gives index 6 and the shared parser; zzb(5, ...) gives index
        // 4 and a new zzbfl builder; zzb(2, ...) gives index 1, matches no branch and throws
        // NullPointerException.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            zzbzb current = zzbfm.zze;
                            if (current == null) {
                                zzbzb created;
                                synchronized (zzbfm.class) {
                                    created = zzbfm.zze;
                                    if (created == null) {
                                        created = new zzbxf(zza);
                                        zzbfm.zze = created;
                                    }
                                }
                                return created;
                            }
                            return current;
                        }
                        return zza;
                    }
                    return new zzbfl(null);
                }
                return new zzbfm();
            }
            Object[] fields = {"", "", "", zzboa.zza, "", zzbfi.zza};
            return zzbxk.zzac(zza,
                    "",
                    fields);
        }
        return (byte) 1;
    }
}
