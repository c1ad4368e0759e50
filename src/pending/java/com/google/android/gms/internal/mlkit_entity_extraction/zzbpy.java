/*
 * Builds zzbpz messages, starting from zzbpz.zza(); the constructor's argument is never read.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpy extends zzbxe implements zzbyu {
    private zzbpy() {
        super(null);
        throw null;
    }

    public zzbpy(zzbrc ignored) {
        super(zzbpz.zza());
    }
}
