/*
 * Builds zzbqf messages, starting from zzbqf.zza(); the constructor's argument is never read.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbqe extends zzbxe implements zzbyu {
    private zzbqe() {
        super(null);
        throw null;
    }

    public zzbqe(zzbrc ignored) {
        super(zzbqf.zza());
    }
}
