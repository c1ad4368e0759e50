/*
 * Wraps zzdn's shared default, passing it to zzbxe. The private no-argument constructor always
 * throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzdk extends zzbxe implements zzbyu {
    private zzdk() {
        super(null);
        throw null;
    }

    public zzdk(zzew unused) {
        super(zzdn.zzd());
    }
}
