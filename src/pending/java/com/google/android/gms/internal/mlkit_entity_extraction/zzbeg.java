/*
 * Wraps the zzbel default instance. Only the public constructor, whose argument is ignored,
 * completes.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbeg extends zzbxe implements zzbyu {
    private zzbeg() {
        super(null);
        throw null;
    }

    public zzbeg(zzbrc ignored) {
        super(zzbel.zza());
    }
}
