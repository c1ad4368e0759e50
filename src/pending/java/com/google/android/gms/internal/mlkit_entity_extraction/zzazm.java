/*
 * Wraps the zzazp default instance through zzbxe, and the public constructor never reads its
 * argument.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzazm extends zzbxe implements zzbyu {
    private zzazm() {
        super(null);
        throw null;
    }

    public zzazm(zzbrc extensionRegistryLite) {
        super(zzazp.zza());
    }
}
