/*
 * Wraps zzdx's shared default. The private constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzdw extends zzbxe implements zzbyu {
    private zzdw() {
        super(null);
        throw null;
    }

    public zzdw(zzew unused) {
        super(zzdx.zza());
    }
}
