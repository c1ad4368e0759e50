/*
 * Wraps zzdv's shared default from zzdv.zzc. The no-argument constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzdq extends zzbxe implements zzbyu {
    private zzdq() {
        super(null);
        throw null;
    }

    public zzdq(zzew unused) {
        super(zzdv.zzc());
    }
}
