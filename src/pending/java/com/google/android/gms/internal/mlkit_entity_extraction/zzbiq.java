package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbiq extends zzbxe implements zzbyu {
    // Not meant to be called; always fails.
    private zzbiq() {
        super(null);
        throw null;
    }

    public zzbiq(zzbrc extensionRegistry) {
        super(zzbir.zza());
    }
}
