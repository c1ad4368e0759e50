/*
 * Holds two maps and one list as a single message type, with a shared default instance registered
 * with the runtime when the class loads. Static helpers edit a given message in place: zzf hands
 * out a writable map, zzi appends to the list after making it writable, and zzj resets the list.
 * The readers return unmodifiable views of the two maps and the list field itself. zzb is the
 * runtime's single entry point: it returns a new message, a zzea builder, the default instance,
 * schema data, or a parser that is created once and then shared.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class zzed extends zzbxk implements zzbyu {
    /**
     * Parser cache, written once under the class lock in zzb; volatile so a thread that reads it
     * as non-null also sees the fully built object.
     */
    private static volatile zzbzb zze;
    private static final zzed zza = new zzed();
    private zzbyn zzf = zzbyn.zza();
    private zzbyn zzg = zzbyn.zza();
    private zzbxu zzh = zzbxk.zzY();

    static {
        // Registers the default instance for zzed.class during class initialization; static
        // initializers run in text order, so zza is already assigned here.
        zzbxk.zzaf(zzed.class, zza);
    }

    private zzed() {}

    public static zzea zza() {
        return (zzea) zza.zzO();
    }

    public static zzed zzc() {
        return zza;
    }

    public static zzed zzd() {
        return zza;
    }

    // Returns the first map, replacing it with a mutable copy if needed.
    public static Map zzf(zzed message) {
        if (!message.zzf.zze()) {
            message.zzf = message.zzf.zzb();
        }
        return message.zzf;
    }

    public static void zzi(zzed message, Iterable values) {
        zzbxu list = message.zzh;
        // The list is replaced by zzZ(list) only when zzc() reports it is not mutable yet; an
        // already mutable list is reused, and values are then handed to zzbvk.zzJ with that list.
        if (!list.zzc()) {
            message.zzh = zzbxk.zzZ(list);
        }
        zzbvk.zzJ(values, message.zzh);
    }

    public static void zzj(zzed message) {
        message.zzh = zzbxk.zzY();
    }

    // Operation dispatch for the message runtime; operation 7 returns the lazily created parser.
    @Override
    public final Object zzb(int operation, Object argument, Object extra) {
        // Operation n maps to index n - 1: 1 gives the byte 1, 3 the schema from zzac, 4 a new
        // message, 5 a new builder, 6 the default instance and 7 the parser; 2 and any other value
        // reach throw null, which raises a NullPointerException.
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            zzbzb parser = zzed.zze;
                            // Once the parser exists, the volatile read above skips the lock; the
                            // second read inside the lock stops two racing threads from each
                            // storing a parser.
                            if (parser == null) {
                                zzbzb created;
                                synchronized (zzed.class) {
                                    created = zzed.zze;
                                    if (created == null) {
                                        created = new zzbxf(zza);
                                        zzed.zze = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return zza;
                    }
                    return new zzea(null);
                }
                return new zzed();
            }
            Object[] objects = {"", zzeb.zza, "", zzec.zza, "", zzdj.class};
            return zzbxk.zzac(zza, "", objects);
        }
        return (byte) 1;
    }

    public final List zze() {
        // Returns the list field itself, unlike the map readers below, which wrap their maps in
        // unmodifiable views.
        return zzh;
    }

    public final Map zzg() {
        return Collections.unmodifiableMap(zzf);
    }

    public final Map zzh() {
        return Collections.unmodifiableMap(zzg);
    }
}
