package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbid extends zzbxe implements zzbyu {
    // Not meant to be called; always fails.
    private zzbid() {
        super(null);
        throw null;
    }

    public zzbid(zzbrc extensionRegistry) {
        super(zzbie.zza());
    }
}
