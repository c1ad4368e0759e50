/*
 * Wraps zzed's default and edits it. zza and zzb pass through to zzed statics. zzc and zzd put or
 * remove entries in the map returned by zzed.zzf, keyed by string with zzdj values.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzea extends zzbxe implements zzbyu {
    private zzea() {
        super(null);
        throw null;
    }

    public zzea(zzew unused) {
        super(zzed.zzc());
    }

    public final zzea zza(Iterable iterable) {
        zzB();
        zzed.zzi((zzed) this.zza, iterable);
        return this;
    }

    public final zzea zzb() {
        zzB();
        zzed.zzj((zzed) this.zza);
        return this;
    }

    /**
     * Both arguments are null-checked before zzB, so a bad call fails without touching the wrapped
     * instance.
     */
    public final zzea zzc(String str, zzdj config) {
        str.getClass();
        config.getClass();
        zzB();
        zzed.zzf((zzed) this.zza).put(str, config);
        return this;
    }

    public final zzea zzd(String str) {
        str.getClass();
        zzB();
        // Removing a key that is absent leaves the map unchanged.
        zzed.zzf((zzed) this.zza).remove(str);
        return this;
    }
}
