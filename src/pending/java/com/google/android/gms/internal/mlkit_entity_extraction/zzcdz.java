/*
 * Builder for zzcea whose three setters each run zzB, store the value as zzcea's one active case
 * and return this for chaining, so a later call replaces an earlier one.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcdz extends zzbxe<zzcea, zzcdz> implements zzbyu {
    private zzcdz() {
        super(null);
        throw null;
    }

    public zzcdz(zzcef marker) {
        super(zzcea.zzh());
    }

    public final zzcdz zza(zzcdo value) {
        zzB();
        zzcea.zzj((zzcea) this.zza, value);
        return this;
    }

    public final zzcdz zzb(zzcdw value) {
        zzB();
        zzcea.zzk((zzcea) this.zza, value);
        return this;
    }

    public final zzcdz zzc(zzcdy value) {
        zzB();
        zzcea.zzl((zzcea) this.zza, value);
        return this;
    }
}
