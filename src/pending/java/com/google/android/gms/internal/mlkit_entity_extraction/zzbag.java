/*
 * A zzbxe subclass whose public constructor hands zzbaj's default instance to zzbxe.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbag extends zzbxe implements zzbyu {
    // Always throws.
    private zzbag() {
        super(null);
        throw null;
    }

    public zzbag(zzbrc extensions) {
        super(zzbaj.zza());
    }
}
