/*
 * Builds zzbql messages, starting from zzbql.zza(); the constructor's argument is never read.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbqk extends zzbxe implements zzbyu {
    private zzbqk() {
        super(null);
        throw null;
    }

    public zzbqk(zzbrc ignored) {
        super(zzbql.zza());
    }
}
