package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbhu extends zzbxe implements zzbyu {
    // Not meant to be called; always fails.
    private zzbhu() {
        super(null);
        throw null;
    }

    public zzbhu(zzbrc extensionRegistry) {
        super(zzbhw.zza());
    }
}
