/*
 * Builds zzbqd messages, starting from zzbqd.zza(); the constructor's argument is never read.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbqc extends zzbxe implements zzbyu {
    private zzbqc() {
        super(null);
        throw null;
    }

    public zzbqc(zzbrc ignored) {
        super(zzbqd.zza());
    }
}
