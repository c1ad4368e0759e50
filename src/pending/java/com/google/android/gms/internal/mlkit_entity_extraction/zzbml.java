/*
 * The object zzbmq returns for code 5, seeded with zzbmq's default instance; the argument is
 * unread.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbml extends zzbxe implements zzbyu {
    private zzbml() {
        super(null);
        throw null;
    }

    public zzbml(zzbrc extensionRegistry) {
        super(zzbmq.zza());
    }
}
