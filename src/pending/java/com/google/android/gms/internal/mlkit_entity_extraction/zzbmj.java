/*
 * The object zzbmk returns for code 5, seeded with zzbmk's default instance; the argument is
 * unread.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbmj extends zzbxe implements zzbyu {
    private zzbmj() {
        super(null);
        throw null;
    }

    public zzbmj(zzbrc extensionRegistry) {
        super(zzbmk.zza());
    }
}
