/*
 * Message type with four ints, a boolean and a float, accessed only through zzb. Its schema array
 * carries four validators, zzbfq, zzbfo, zzbfr and zzbfp, each accepting only 0, 1 or 2. A new
 * zzbfn builder and the parser created on first request come from the same dispatcher.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbfs extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbfs zza = new zzbfs();
    private int zzf;
    private int zzg;
    private int zzh;
    private int zzi;
    private int zzj;
    private boolean zzk;
    private float zzl;

    static {
        // Runs after the zza initializer above, so zzbxk.zzaf receives the built default instance
        // before any zzb call.
        zzbxk.zzaf(zzbfs.class, zza);
    }

    private zzbfs() {}

    public static zzbfs zza() {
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
                            // Double-checked locking: once set, the volatile read returns the
                            // parser without locking; the recheck inside the synchronized block
                            // means only one zzbxf is ever stored even under concurrent first
                            // calls.
                            zzbzb current = zzbfs.zze;
                            if (current == null) {
                                zzbzb created;
                                synchronized (zzbfs.class) {
                                    created = zzbfs.zze;
                                    if (created == null) {
                                        created = new zzbxf(zza);
                                        zzbfs.zze = created;
                                    }
                                }
                                return created;
                            }
                            return current;
                        }
                        return zza;
                    }
                    return new zzbfn(null);
                }
                return new zzbfs();
            }
            Object[] fields = {"", "", zzbfq.zza, "", zzbfo.zza, "", zzbfr.zza, "", zzbfp.zza, "", ""};
            return zzbxk.zzac(zza,
                    "",
                    fields);
        }
        return (byte) 1;
    }
}
