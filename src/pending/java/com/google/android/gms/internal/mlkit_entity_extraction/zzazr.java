/*
 * Extends zzbxe seeded with the zzazs default, and zzazs request 5 creates one with a null
 * argument.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzazr extends zzbxe implements zzbyu {
    private zzazr() {
        super(null);
        throw null;
    }

    public zzazr(zzbrc extensionRegistryLite) {
        super(zzazs.zza());
    }
}
