/*
 * Companion constructed on zzblc's default instance; the private constructor always throws after
 * super.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzblb extends zzbxe implements zzbyu {
    private zzblb() {
        super(zzblc.zza());
        throw null;
    }

    public zzblb(zzbrc marker) {
        super(zzblc.zza());
    }
}
