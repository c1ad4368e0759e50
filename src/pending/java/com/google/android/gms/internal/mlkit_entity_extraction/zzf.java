/*
 * Message type built on zzbxk's generated-message pattern, with a single field zzf that starts as
 * zzbxk.zzY(). A default instance is registered in the static block and returned by zza. zzb
 * dispatches on a 1-based method index. It gives the same kinds of results as zzev.zzb, but uses
 * zzd as the builder, and its schema array names no field descriptor.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzf extends zzbxk implements zzbyu {
    /**
     * The parser is created lazily in zzb; the field is volatile so a parser published under the
     * lock is seen fully built.
     */
    private static volatile zzbzb zze;
    private static final zzf zza = new zzf();
    private zzbxu zzf = zzbxk.zzY();

    static {
        zzbxk.zzaf(zzf.class, zza);
    }

    private zzf() {
    }

    public static zzf zza() {
        return zza;
    }

    @Override
    public final Object zzb(int method, Object arg0, Object arg1) {
        zzbzb parser;
        // index 0 gives byte 1, 2 gives schema info, 3 a new instance, 4 a new zzd builder, 5 the
        // default instance and 6 the shared parser; any other index ends in throw null.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] objects = new Object[]{""};
            return zzbxk.zzac(zza, "", objects);
        } else if (index == 3) {
            return new zzf();
        } else {
            if (index == 4) {
                return new zzd(null);
            }
            if (index != 5) {
                if (index != 6) {
                    throw null;
                }
                parser = zze;
                if (parser == null) {
                    synchronized (zzf.class) {
                        // The read is repeated under the lock so only one parser is ever stored.
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf(zza);
                            zze = parser;
                        }
                    }
                }
                return parser;
            }
            return zza;
        }
    }
}
