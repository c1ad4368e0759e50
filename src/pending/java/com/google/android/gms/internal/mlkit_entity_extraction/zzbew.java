/*
 * Message type with a shared default instance, a parser created on first request and a builder,
 * zzbev. zzb is the single entry point: callers pass a method number and get back the matching
 * object, a fresh instance, or the schema. The schema is built from an Object array that names
 * zzbff.class and zzbeu.zza.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbew extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbew zza = new zzbew();
    private int zzf;
    private zzbfa zzg;
    private long zzi;
    private int zzk;
    private boolean zzm;
    private int zzn;
    private int zzo;
    private String zzh = "";
    private String zzj = "";
    private zzbxu zzl = zzbxk.zzY();

    static {
        // Runs when the class loads, after zza is initialized above, so zzbxk.zzaf receives a
        // built default instance before any instance can call zzb.
        zzbxk.zzaf(zzbew.class, zza);
    }

    private zzbew() {}

    public static zzbew zza() {
        return zza;
    }

    // Dispatches on the method index: initialization flag, message schema, new instance,
    // builder, default instance or the shared parser.
    @Override
    public final Object zzb(int method, Object first, Object second) {
        // Shifts the method number to a zero-based index. 1 yields the byte 1, 3 the schema, 4 a
        // new instance, 5 the builder, 6 the default instance and 7 the parser. 2 and any other
        // number reach throw null, which raises NullPointerException.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            zzbzb current = zzbew.zze;
                            if (current == null) {
                                zzbzb created;
                                synchronized (zzbew.class) {
                                    created = zzbew.zze;
                                    if (created == null) {
                                        created = new zzbxf(zza);
                                        zzbew.zze = created;
                                    }
                                }
                                return created;
                            }
                            return current;
                        }
                        return zza;
                    }
                    return new zzbev(null);
                }
                return new zzbew();
            }
            Object[] fields = {"", "", "", "", "", "", "", zzbff.class, "", "", zzbeu.zza, ""};
            return zzbxk.zzac(zza,
                    "",
                    fields);
        }
        return (byte) 1;
    }
}
