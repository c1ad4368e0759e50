/*
 * Builds zzbqp messages, starting from zzbqp.zza(); the constructor's argument is never read.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbqo extends zzbxe implements zzbyu {
    private zzbqo() {
        super(null);
        throw null;
    }

    public zzbqo(zzbrc ignored) {
        super(zzbqp.zza());
    }
}
