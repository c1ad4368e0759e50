/*
 * Wraps the zzazo default instance through zzbxe, and the public constructor never reads its
 * argument.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzazn extends zzbxe implements zzbyu {
    private zzazn() {
        super(null);
        throw null;
    }

    public zzazn(zzbrc extensionRegistryLite) {
        super(zzazo.zza());
    }
}
