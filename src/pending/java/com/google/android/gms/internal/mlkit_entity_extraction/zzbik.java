package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbik extends zzbxe implements zzbyu {
    // Not meant to be called; always fails.
    private zzbik() {
        super(null);
        throw null;
    }

    public zzbik(zzbrc extensionRegistry) {
        super(zzbil.zza());
    }
}
