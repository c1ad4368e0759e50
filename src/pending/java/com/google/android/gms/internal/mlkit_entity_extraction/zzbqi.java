/*
 * Builds zzbqj messages, starting from zzbqj.zza(); the constructor's argument is never read.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbqi extends zzbxe implements zzbyu {
    private zzbqi() {
        super(null);
        throw null;
    }

    public zzbqi(zzbrc ignored) {
        super(zzbqj.zza());
    }
}
