/*
 * Wraps the zzbet default instance. The private no-argument constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbeq extends zzbxe implements zzbyu {
    private zzbeq() {
        super(null);
        throw null;
    }

    public zzbeq(zzbrc ignored) {
        super(zzbet.zza());
    }
}
