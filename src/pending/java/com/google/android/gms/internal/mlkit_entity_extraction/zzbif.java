package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbif extends zzbxe implements zzbyu {
    // Not meant to be called; always fails.
    private zzbif() {
        super(null);
        throw null;
    }

    public zzbif(zzbrc extensionRegistry) {
        super(zzbiz.zza());
    }
}
