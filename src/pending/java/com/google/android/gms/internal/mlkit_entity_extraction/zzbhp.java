package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbhp extends zzbxe implements zzbyu {
    // Not meant to be called; always fails.
    private zzbhp() {
        super(null);
        throw null;
    }

    public zzbhp(zzbrc extensionRegistry) {
        super(zzbhr.zza());
    }
}
