/*
 * zzbxe subclass seeded with zzbhc's default instance; its constructor ignores the passed
 * argument.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbhb extends zzbxe implements zzbyu {
    private zzbhb() {
        super(null);
        throw null;
    }

    public zzbhb(zzbrc marker) {
        super(zzbhc.zza());
    }
}
