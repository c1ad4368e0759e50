/*
 * Builder for zzdf: each setter calls the inherited zzB, then the matching static zzdf setter on
 * the held message zza, which stores the value and sets one presence bit, and then returns this
 * for chaining. Setter names do not match zzdf fields, e.g. zzb stores field zzj under bit 8 while
 * zzc stores field zzi under bit 4.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzde extends zzbxe implements zzbyu {
    private zzde() {
        super(null);
    }

    public zzde(zzew tag) {
        super(zzdf.zzg());
    }

    public final zzde zza(int count) {
        zzB();
        zzdf.zzi((zzdf) zza, count);
        return this;
    }

    public final zzde zzb(long time) {
        zzB();
        zzdf.zzj((zzdf) zza, time);
        return this;
    }

    public final zzde zzc(long time) {
        zzB();
        zzdf.zzk((zzdf) zza, time);
        return this;
    }

    public final zzde zzd(long elapsed) {
        zzB();
        zzdf.zzl((zzdf) zza, elapsed);
        return this;
    }

    public final zzde zze(boolean enabled) {
        zzB();
        zzdf.zzm((zzdf) zza, enabled);
        return this;
    }

    public final zzde zzf(boolean flag) {
        zzB();
        zzdf.zzn((zzdf) zza, flag);
        return this;
    }

    public final zzde zzg(long timestamp) {
        zzB();
        zzdf.zzo((zzdf) zza, timestamp);
        return this;
    }
}
