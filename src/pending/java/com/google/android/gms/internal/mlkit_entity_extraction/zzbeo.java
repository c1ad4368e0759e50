/*
 * Wraps the zzbep default instance. Only the public constructor, whose argument is ignored,
 * completes.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbeo extends zzbxe implements zzbyu {
    private zzbeo() {
        super(null);
        throw null;
    }

    public zzbeo(zzbrc ignored) {
        super(zzbep.zza());
    }
}
