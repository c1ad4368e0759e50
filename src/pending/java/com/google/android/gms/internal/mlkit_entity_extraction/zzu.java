/*
 * Subclass of zzbxe that is built from a zzy and passes zzv.zza() to its superclass.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzu extends zzbxe implements zzbyu {
    private zzu() {
        super(null);
        throw null;
    }

    public zzu(zzy module) {
        super(zzv.zza());
    }
}
