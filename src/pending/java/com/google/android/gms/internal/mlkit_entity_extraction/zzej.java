/*
 * Message with one boolean, zzg, and a presence bitmask zzf, with no setters of its own. zza() and
 * zzc() both return the shared default instance that the builder zzei starts from. zzd() asks zzb
 * for the parser, and zze() reads zzg.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzej extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzej zza = new zzej();
    private int zzf;
    private boolean zzg;

    static {
        zzbxk.zzaf(zzej.class, zza);
    }

    private zzej() {}

    public static zzej zza() {
        return zza;
    }

    public static zzej zzc() {
        return zza;
    }

    public static zzbzb zzd() {
        // Operation 7 reaches index 6 in zzb, which creates the parser on first use and returns
        // the cached one afterwards.
        return (zzbzb) zza.zzb(7, null, null);
    }

    // Operation dispatch for the message runtime; operation 7 returns the lazily created parser.
    @Override
    public final Object zzb(int operation, Object argument, Object extra) {
        // index = operation - 1; operations 1 and 3 to 7 each have a branch, while 2 and any other
        // value end in throw null, a NullPointerException.
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            zzbzb parser = zzej.zze;
                            // The lock is taken only while the cache is empty, and the field is
                            // checked again inside it so that one zzbxf is shared.
                            if (parser == null) {
                                zzbzb created;
                                synchronized (zzej.class) {
                                    created = zzej.zze;
                                    if (created == null) {
                                        created = new zzbxf(zza);
                                        zzej.zze = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return zza;
                    }
                    return new zzei(null);
                }
                return new zzej();
            }
            Object[] objects = {"", ""};
            return zzbxk.zzac(zza, "", objects);
        }
        return (byte) 1;
    }

    public final boolean zze() {
        // A fresh instance holds the primitive default, false.
        return zzg;
    }
}
