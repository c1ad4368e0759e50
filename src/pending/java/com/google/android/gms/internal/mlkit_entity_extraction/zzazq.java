/*
 * Extends zzbxe and always passes it the zzazt default instance, while the private constructor
 * always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzazq extends zzbxe implements zzbyu {
    private zzazq() {
        super(null);
        throw null;
    }

    public zzazq(zzbrc extensionRegistryLite) {
        super(zzazt.zza());
    }
}
