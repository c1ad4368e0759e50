package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbgj extends zzbxe implements zzbyu {
    private zzbgj() {
        super(null);
        throw null;
    }

    public zzbgj(zzbrc unused) {
        super(zzbgl.zza());
    }
}
