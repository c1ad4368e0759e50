package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbgt extends zzbxe implements zzbyu {
    private zzbgt() {
        super(null);
        throw null;
    }

    public zzbgt(zzbrc unused) {
        super(zzbgu.zza());
    }
}
