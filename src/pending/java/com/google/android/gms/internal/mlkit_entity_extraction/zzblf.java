/*
 * Companion constructed on zzblg's default instance; only the public marker constructor returns
 * normally.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzblf extends zzbxe implements zzbyu {
    private zzblf() {
        super(zzblg.zza());
        throw null;
    }

    public zzblf(zzbrc marker) {
        super(zzblg.zza());
    }
}
