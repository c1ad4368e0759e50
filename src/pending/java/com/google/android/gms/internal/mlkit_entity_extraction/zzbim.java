package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbim extends zzbxe implements zzbyu {
    // Not meant to be called; always fails.
    private zzbim() {
        super(null);
        throw null;
    }

    public zzbim(zzbrc extensionRegistry) {
        super(zzbin.zza());
    }
}
