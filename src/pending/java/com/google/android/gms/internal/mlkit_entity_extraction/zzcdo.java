/*
 * Message type with no fields of its own, whose two static accessors hand out the single default
 * instance registered through zzbxk.zzaf at class load. zzb returns a marker byte, a schema from
 * zzbxk.zzac with a null object array, new zzcdo or zzcdn objects, the default instance, or a
 * parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcdo extends zzbxk<zzcdo, zzcdn> implements zzbyu {
    private static final zzcdo zza;
    private static volatile zzbzb<zzcdo> zze;

    static {
        zzcdo instance = new zzcdo();
        zza = instance;
        zzbxk.zzaf(zzcdo.class, instance);
    }

    private zzcdo() {
    }

    public static zzcdo zzc() {
        return zza;
    }

    /**
     * Returns the same object as zzc(), because both accessors share zza.
     */
    public static zzcdo zze() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object input, Object extra) {
        int index = i - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index == 6) {
                                zzbzb<zzcdo> parser = zze;
                                // Double-checked locking: the volatile read skips the lock once
                                // the parser is set, and the recheck inside keeps two threads from
                                // installing different parsers.
                                if (parser == null) {
                                    synchronized (zzcdo.class) {
                                        parser = zze;
                                        if (parser == null) {
                                            parser = new zzbxf<>(zza);
                                            zze = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            throw null;
                        }
                        return zza;
                    }
                    return new zzcdn(null);
                }
                return new zzcdo();
            }
            return zzbxk.zzac(zza, "", null);
        }
        return (byte) 1;
    }
}
