/*
 * Extends zzbxe seeded with the zzbaf default, while the private constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbac extends zzbxe implements zzbyu {
    private zzbac() {
        super(null);
        throw null;
    }

    public zzbac(zzbrc extensionRegistryLite) {
        super(zzbaf.zza());
    }
}
