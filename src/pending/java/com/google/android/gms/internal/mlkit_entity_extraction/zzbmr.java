/*
 * The object zzbms returns for code 5, seeded with zzbms's default instance; the argument is
 * unread.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbmr extends zzbxe implements zzbyu {
    private zzbmr() {
        super(null);
        throw null;
    }

    public zzbmr(zzbrc extensionRegistry) {
        super(zzbms.zza());
    }
}
