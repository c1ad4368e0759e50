package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbgo extends zzbxe implements zzbyu {
    private zzbgo() {
        super(null);
        throw null;
    }

    public zzbgo(zzbrc unused) {
        super(zzbgp.zza());
    }
}
