/*
 * Builder for zzeh: each setter calls zzB(), writes through the matching static zzeh setter on
 * zza, and returns this for chaining.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzeg extends zzbxe implements zzbyu {
    private zzeg() {
        super(zzeh.zzc());
    }

    /**
     * Both constructors start from zzeh's default instance.
     */
    public zzeg(zzew marker) {
        super(zzeh.zzc());
    }

    public final zzeg zza(boolean value) {
        zzB();
        zzeh.zzi((zzeh) zza, value);
        return this;
    }

    public final zzeg zzb(String value) {
        zzB();
        zzeh.zzj((zzeh) zza, value);
        return this;
    }

    public final zzeg zzc(String value) {
        zzB();
        zzeh.zzk((zzeh) zza, value);
        return this;
    }
}
