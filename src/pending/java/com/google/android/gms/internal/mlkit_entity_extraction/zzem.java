/*
 * Message holding a list of zzdz, a single zzbzu message, a boolean, a zzeq and a map, with zzf
 * bit 1 marking the zzbzu as set and bit 2 the boolean. Static helpers edit a given message:
 * append, overwrite by index, clear, or set the zzbzu or the boolean, and the zzek builder methods
 * delegate to them. Writes to the list go through zzn first, so a list that is not mutable is
 * swapped for a copy. zze returns zzbzu.zzh() in place of null, and zzb serves the runtime's
 * operations.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.List;

public final class zzem extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzem zza = new zzem();
    private int zzf;
    private zzbzu zzg;
    private boolean zzi;
    private zzeq zzj;
    /**
     * Map field whose entry layout is zzel.zza, as named in the schema array in zzb.
     */
    private zzbyn zzk = zzbyn.zza();
    private zzbxu zzh = zzbxk.zzY();

    static {
        zzbxk.zzaf(zzem.class, zza);
    }

    private zzem() {}

    public static zzem zzc() {
        return zza;
    }

    public static zzem zzd() {
        return zza;
    }

    public static void zzg(zzem message, zzdz value) {
        // Null is rejected before zzn runs, so a failed call leaves the list as it was.
        value.getClass();
        message.zzn();
        message.zzh.add(value);
    }

    public static void zzh(zzem message) {
        // Clearing swaps in zzY(), the value a new message starts with, rather than editing the
        // current list, so no zzn call is needed.
        message.zzh = zzbxk.zzY();
    }

    public static void zzi(zzem message, int index, zzdz value) {
        value.getClass();
        message.zzn();
        // The index must lie within the current size, as List.set requires; set replaces an
        // element and never grows the list.
        message.zzh.set(index, value);
    }

    public static void zzj(zzem message, zzbzu value) {
        value.getClass();
        message.zzg = value;
        // Bit 1 is the bit zzm tests; both writes happen only after the null check passes.
        message.zzf |= 1;
    }

    public static void zzk(zzem message, boolean value) {
        message.zzf |= 2;
        message.zzi = value;
    }

    // Replaces the list with a mutable copy if it is not mutable yet.
    private final void zzn() {
        zzbxu list = this.zzh;
        if (!list.zzc()) {
            this.zzh = zzbxk.zzZ(list);
        }
    }

    public final zzdz zza(int index) {
        // Reads the list directly, so an index outside 0..size-1 fails as List.get does.
        return (zzdz) zzh.get(index);
    }

    // Operation dispatch for the message runtime; operation 7 returns the lazily created parser.
    @Override
    public final Object zzb(int operation, Object argument, Object extra) {
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            zzbzb parser = zzem.zze;
                            if (parser == null) {
                                zzbzb created;
                                synchronized (zzem.class) {
                                    created = zzem.zze;
                                    if (created == null) {
                                        created = new zzbxf(zza);
                                        zzem.zze = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return zza;
                    }
                    return new zzek(null);
                }
                return new zzem();
            }
            // The schema data names zzdz.class for the list elements and zzel.zza for the map
            // entries; zzac combines it with the default instance.
            Object[] objects = {"", "", "", zzdz.class, "", "", "", zzel.zza};
            return zzbxk.zzac(zza,
                    "",
                    objects);
        }
        return (byte) 1;
    }

    public final zzbzu zze() {
        zzbzu value = this.zzg;
        // An unset field is null here, but callers get zzbzu.zzh() instead, so zze() never returns
        // null; use zzm() to tell set from unset.
        return value == null ? zzbzu.zzh() : value;
    }

    public final List zzf() {
        return zzh;
    }

    public final boolean zzl() {
        return zzi;
    }

    public final boolean zzm() {
        return (zzf & 1) != 0;
    }
}
