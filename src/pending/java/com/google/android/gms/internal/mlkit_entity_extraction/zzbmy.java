/*
 * The object zzbna returns for code 5, seeded with zzbna's default instance; the argument is
 * unread.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbmy extends zzbxe implements zzbyu {
    private zzbmy() {
        super(null);
        throw null;
    }

    public zzbmy(zzbrc extensionRegistry) {
        super(zzbna.zza());
    }
}
