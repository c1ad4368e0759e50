/*
 * Extends zzbxe seeded with the zzbab default, while its private constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzazy extends zzbxe implements zzbyu {
    private zzazy() {
        super(null);
        throw null;
    }

    public zzazy(zzbrc extensionRegistryLite) {
        super(zzbab.zza());
    }
}
