package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbge extends zzbxe implements zzbyu {
    private zzbge() {
        super(null);
        throw null;
    }

    public zzbge(zzbrc unused) {
        super(zzbgg.zza());
    }
}
