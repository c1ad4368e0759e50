/*
 * The object zzbmi returns for code 5, seeded with zzbmi's default instance; the argument is
 * unread.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbmh extends zzbxe implements zzbyu {
    private zzbmh() {
        super(null);
        throw null;
    }

    public zzbmh(zzbrc extensionRegistry) {
        super(zzbmi.zza());
    }
}
