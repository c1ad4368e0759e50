package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbih extends zzbxe implements zzbyu {
    // Not meant to be called; always fails.
    private zzbih() {
        super(null);
        throw null;
    }

    public zzbih(zzbrc extensionRegistry) {
        super(zzbii.zza());
    }
}
