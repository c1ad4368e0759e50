/*
 * Message with a long, a zzbzu message and a presence bitmask, but no accessors or setters of its
 * own. It is reached through the shared default instance from zza() and through zzb. The builder
 * zzep starts from that instance, and zzb creates the parser on the first request under the class
 * lock and caches it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzeq extends zzbxk implements zzbyu {
    /**
     * Volatile parser cache, so a thread that reads a non-null value sees it fully built.
     */
    private static volatile zzbzb zze;
    private static final zzeq zza = new zzeq();
    private int zzf;
    private long zzg;
    private zzbzu zzh;

    static {
        zzbxk.zzaf(zzeq.class, zza);
    }

    private zzeq() {}

    public static zzeq zza() {
        return zza;
    }

    // Operation dispatch for the message runtime; operation 7 returns the lazily created parser.
    @Override
    public final Object zzb(int operation, Object argument, Object extra) {
        // index = operation - 1; operation 2 and any value outside 1 to 7 reach throw null, a
        // NullPointerException.
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            zzbzb parser = zzeq.zze;
                            // The second read inside the lock stops racing threads from each
                            // creating a parser.
                            if (parser == null) {
                                zzbzb created;
                                synchronized (zzeq.class) {
                                    created = zzeq.zze;
                                    if (created == null) {
                                        created = new zzbxf(zza);
                                        zzeq.zze = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return zza;
                    }
                    return new zzep(null);
                }
                return new zzeq();
            }
            Object[] objects = {"", "", ""};
            return zzbxk.zzac(zza, "", objects);
        }
        return (byte) 1;
    }
}
