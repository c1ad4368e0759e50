package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbhs extends zzbxe implements zzbyu {
    // Not meant to be called; always fails.
    private zzbhs() {
        super(null);
        throw null;
    }

    public zzbhs(zzbrc extensionRegistry) {
        super(zzbht.zza());
    }
}
