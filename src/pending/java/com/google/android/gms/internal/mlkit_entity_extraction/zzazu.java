/*
 * Extends zzbxe and always seeds it with the zzazx default instance, while the private constructor
 * always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzazu extends zzbxe implements zzbyu {
    private zzazu() {
        super(null);
        throw null;
    }

    public zzazu(zzbrc extensionRegistryLite) {
        super(zzazx.zza());
    }
}
