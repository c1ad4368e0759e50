/*
 * Wraps the default returned by zzbew.zza(). Only the public constructor, whose argument is
 * ignored, completes.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbev extends zzbxe implements zzbyu {
    private zzbev() {
        super(null);
        throw null;
    }

    public zzbev(zzbrc ignored) {
        super(zzbew.zza());
    }
}
