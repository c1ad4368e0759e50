package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbgq extends zzbxe implements zzbyu {
    private zzbgq() {
        super(null);
        throw null;
    }

    public zzbgq(zzbrc unused) {
        super(zzbgr.zza());
    }
}
