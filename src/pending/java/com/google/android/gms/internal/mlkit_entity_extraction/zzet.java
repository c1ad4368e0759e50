/*
 * Builder for zzev messages that edits the map returned by zzev.zzf, and returns itself from each
 * edit so calls can be chained.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzet extends zzbxe implements zzbyu {
    // Unused; always throws.
    private zzet() {
        super(null);
        throw null;
    }

    public zzet(zzew unused) {
        super(zzev.zzd());
    }

    public final zzet zza(String key, zzes value) {
        // A null key or value throws NullPointerException here, before anything is changed.
        key.getClass();
        value.getClass();
        // zzB runs before each map edit in both mutators; keep it ahead of the write to this.zza.
        zzB();
        zzev.zzf((zzev) this.zza).put(key, value);
        return this;
    }

    public final zzet zzb(String key) {
        key.getClass();
        zzB();
        // Removing a key that is absent leaves the map unchanged, as Map.remove does.
        zzev.zzf((zzev) this.zza).remove(key);
        return this;
    }
}
