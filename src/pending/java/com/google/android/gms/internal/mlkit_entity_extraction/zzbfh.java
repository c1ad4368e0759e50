/*
 * Message type holding six long fields and an int, reached entirely through zzb. Method number 7
 * yields a parser built once, 6 the shared default instance, 5 a zzbfg builder, 4 a new instance,
 * 3 the schema and 1 the byte 1.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbfh extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbfh zza = new zzbfh();
    private int zzf;
    private long zzg;
    private long zzh;
    private long zzi;
    private long zzj;
    private long zzk;
    private long zzl;

    static {
        // Textual order matters: zza is initialized above, so zzbxk.zzaf receives a built default
        // instance rather than null.
        zzbxk.zzaf(zzbfh.class, zza);
    }

    private zzbfh() {}

    public static zzbfh zza() {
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
                                // Unsupported numbers, including 2, end here with a
                                // NullPointerException from throw null.
                                throw null;
                            }
                            zzbzb current = zzbfh.zze;
                            if (current == null) {
                                zzbzb created;
                                synchronized (zzbfh.class) {
                                    created = zzbfh.zze;
                                    if (created == null) {
                                        // Created at most once under the lock and published
                                        // through the volatile field, so all later calls return
                                        // this same zzbxf.
                                        created = new zzbxf(zza);
                                        zzbfh.zze = created;
                                    }
                                }
                                return created;
                            }
                            return current;
                        }
                        return zza;
                    }
                    return new zzbfg(null);
                }
                return new zzbfh();
            }
            Object[] fields = {"", "", "", "", "", "", ""};
            return zzbxk.zzac(zza,
                    "",
                    fields);
        }
        return (byte) 1;
    }
}
