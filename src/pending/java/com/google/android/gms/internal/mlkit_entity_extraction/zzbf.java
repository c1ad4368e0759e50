/*
 * Builder for zzbg; the public constructor seeds it with zzbg's default instance, and the private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbf extends zzbxe implements zzbyu {
    private zzbf() {
        super(null);
        throw null;
    }

    public zzbf(zzbz marker) {
        super(zzbg.zza());
    }
}
