/*
 * Extends zzbxe seeded with the zzbae default, and zzbae request 5 creates one.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbad extends zzbxe implements zzbyu {
    private zzbad() {
        super(null);
        throw null;
    }

    public zzbad(zzbrc extensionRegistryLite) {
        super(zzbae.zza());
    }
}
