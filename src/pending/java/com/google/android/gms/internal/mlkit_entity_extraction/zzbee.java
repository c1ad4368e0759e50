/*
 * Wraps the zzbef default instance. The private no-argument constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbee extends zzbxe implements zzbyu {
    private zzbee() {
        super(null);
        throw null;
    }

    public zzbee(zzbrc ignored) {
        super(zzbef.zza());
    }
}
