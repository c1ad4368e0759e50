package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbis extends zzbxe implements zzbyu {
    // Not meant to be called; always fails.
    private zzbis() {
        super(null);
        throw null;
    }

    public zzbis(zzbrc extensionRegistry) {
        super(zzbit.zza());
    }
}
