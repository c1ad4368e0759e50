/*
 * The object zzbmv returns for code 5, seeded with zzbmv's default instance; the argument is
 * unread.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbmt extends zzbxe implements zzbyu {
    private zzbmt() {
        super(null);
        throw null;
    }

    public zzbmt(zzbrc extensionRegistry) {
        super(zzbmv.zza());
    }
}
