/*
 * A zzbxe subclass whose public constructor hands zzbaz's default instance to zzbxe.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbaw extends zzbxe implements zzbyu {
    // Always throws.
    private zzbaw() {
        super(null);
        throw null;
    }

    public zzbaw(zzbrc extensions) {
        super(zzbaz.zza());
    }
}
