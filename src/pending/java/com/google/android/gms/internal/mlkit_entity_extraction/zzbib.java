package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbib extends zzbxe implements zzbyu {
    // Not meant to be called; always fails.
    private zzbib() {
        super(null);
        throw null;
    }

    public zzbib(zzbrc extensionRegistry) {
        super(zzbic.zza());
    }
}
