package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbio extends zzbxe implements zzbyu {
    // Not meant to be called; always fails.
    private zzbio() {
        super(null);
        throw null;
    }

    public zzbio(zzbrc extensionRegistry) {
        super(zzbip.zza());
    }
}
