/*
 * Extends zzbxe with the zzazw default, and zzazw request 5 creates one with a null argument.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzazv extends zzbxe implements zzbyu {
    private zzazv() {
        super(null);
        throw null;
    }

    public zzazv(zzbrc extensionRegistryLite) {
        super(zzazw.zza());
    }
}
