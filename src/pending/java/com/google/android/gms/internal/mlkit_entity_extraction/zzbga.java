package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbga extends zzbxe implements zzbyu {
    private zzbga() {
        super(null);
        throw null;
    }

    public zzbga(zzbrc unused) {
        super(zzbgb.zza());
    }
}
