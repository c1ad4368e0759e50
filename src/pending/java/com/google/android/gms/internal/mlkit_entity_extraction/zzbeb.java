/*
 * Wraps the zzbed default instance. Only the public constructor, whose argument is ignored,
 * completes.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbeb extends zzbxe implements zzbyu {
    private zzbeb() {
        super(null);
        throw null;
    }

    public zzbeb(zzbrc ignored) {
        super(zzbed.zza());
    }
}
