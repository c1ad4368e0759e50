package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbhz extends zzbxe implements zzbyu {
    // Not meant to be called; always fails.
    private zzbhz() {
        super(null);
        throw null;
    }

    public zzbhz(zzbrc extensionRegistry) {
        super(zzbia.zza());
    }
}
