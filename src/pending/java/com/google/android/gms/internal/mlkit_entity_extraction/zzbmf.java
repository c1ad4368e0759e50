/*
 * The object zzbmg returns for code 5, seeded with zzbmg's default instance; the argument is
 * unread.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbmf extends zzbxe implements zzbyu {
    private zzbmf() {
        super(null);
        throw null;
    }

    public zzbmf(zzbrc extensionRegistry) {
        super(zzbmg.zza());
    }
}
