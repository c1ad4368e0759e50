package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbgv extends zzbxe implements zzbyu {
    private zzbgv() {
        super(null);
        throw null;
    }

    public zzbgv(zzbrc unused) {
        super(zzbgw.zza());
    }
}
