/*
 * The object zzbmx returns for code 5, seeded with zzbmx's default instance; the argument is
 * unread.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbmw extends zzbxe implements zzbyu {
    private zzbmw() {
        super(null);
        throw null;
    }

    public zzbmw(zzbrc extensionRegistry) {
        super(zzbmx.zza());
    }
}
