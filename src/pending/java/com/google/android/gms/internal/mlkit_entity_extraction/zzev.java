/*
 * Message type holding a map from String keys to zzes values, built on zzbxk's generated-message
 * pattern. A single default instance is registered in the static block, zzc hands out a zzet
 * builder, and zzb dispatches on a method index. The map field starts as zzbyn.zza(). zzf swaps it
 * for the copy from zzb() when zze() reports false, and zzet writes through the map that zzf
 * returns. The getters zza and zzg read the current map.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.Collections;
import java.util.Map;

public final class zzev extends zzbxk implements zzbyu {
    /**
     * The parser is created lazily in zzb; the field is volatile so other threads see a fully
     * built parser.
     */
    private static volatile zzbzb zze;
    /**
     * Default instance returned by zzd, by zze and by zzb for index 5.
     */
    private static final zzev zza = new zzev();
    private zzbyn zzf = zzbyn.zza();

    static {
        zzbxk.zzaf(zzev.class, zza);
    }

    private zzev() {
    }

    public static zzet zzc() {
        return (zzet) zza.zzO();
    }

    public static zzev zzd() {
        return zza;
    }

    public static zzev zze() {
        return zza;
    }

    // Returns the entries map, replacing it with a mutable copy first if needed.
    public static Map zzf(zzev message) {
        // Callers such as zzet write to the returned map directly, so this check must run before
        // every write.
        if (!message.zzf.zze()) {
            message.zzf = message.zzf.zzb();
        }
        return message.zzf;
    }

    public final zzes zza(String key, zzes defaultValue) {
        // A null key throws NullPointerException before the lookup.
        key.getClass();
        Map entries = this.zzf;
        // A key that is present returns its stored value; an absent key returns defaultValue,
        // which may be null.
        if (entries.containsKey(key)) {
            return (zzes) entries.get(key);
        }
        return defaultValue;
    }

    @Override
    public final Object zzb(int method, Object arg0, Object arg1) {
        // method is 1-based. index 0 gives byte 1, 2 gives schema info, 3 a new empty instance, 4
        // a new zzet builder, 5 the default instance and 6 the shared parser; any other index, 1
        // included, ends in throw null. For example, method 4 gives index 3.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            // The schema array names the map-entry descriptor zzeu.zza and is passed to zzbxk.zzac
            // together with the default instance.
            Object[] objects = new Object[]{"", zzeu.zza};
            return zzbxk.zzac(zza, "", objects);
        } else if (index == 3) {
            return new zzev();
        } else {
            if (index == 4) {
                return new zzet(null);
            }
            zzbzb parser;
            if (index != 5) {
                if (index != 6) {
                    throw null;
                }
                parser = zze;
                if (parser == null) {
                    synchronized (zzev.class) {
                        // The second read inside the lock stops two threads from each creating a
                        // parser.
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

    public final Map zzg() {
        // Writes through this view throw UnsupportedOperationException, while later edits made
        // through zzf still show through it.
        return Collections.unmodifiableMap(this.zzf);
    }
}
