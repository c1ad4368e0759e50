/*
 * zzbxe subclass seeded with zzbgy's default instance; the constructor ignores its argument, which
 * zzbgy passes as null.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbgx extends zzbxe implements zzbyu {
    private zzbgx() {
        super(null);
        throw null;
    }

    public zzbgx(zzbrc marker) {
        super(zzbgy.zza());
    }
}
