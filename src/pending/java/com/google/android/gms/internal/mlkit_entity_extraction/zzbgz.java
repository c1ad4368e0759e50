/*
 * zzbxe subclass seeded with zzbha's default instance; the constructor's argument is never read.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbgz extends zzbxe implements zzbyu {
    private zzbgz() {
        super(null);
        throw null;
    }

    public zzbgz(zzbrc marker) {
        super(zzbha.zza());
    }
}
