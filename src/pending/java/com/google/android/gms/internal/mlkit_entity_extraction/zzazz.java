/*
 * Extends zzbxe seeded with the zzbaa default, and the registry argument is never read.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzazz extends zzbxe implements zzbyu {
    private zzazz() {
        super(null);
        throw null;
    }

    public zzazz(zzbrc extensionRegistryLite) {
        super(zzbaa.zza());
    }
}
