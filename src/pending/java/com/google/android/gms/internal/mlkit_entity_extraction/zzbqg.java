/*
 * Builds zzbqh messages, starting from zzbqh.zza(); the constructor's argument is never read.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbqg extends zzbxe implements zzbyu {
    private zzbqg() {
        super(null);
        throw null;
    }

    public zzbqg(zzbrc ignored) {
        super(zzbqh.zza());
    }
}
