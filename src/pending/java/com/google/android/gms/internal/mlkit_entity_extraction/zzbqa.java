/*
 * Builds zzbqb messages, starting from zzbqb.zza(); the constructor's argument is never read.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbqa extends zzbxe implements zzbyu {
    private zzbqa() {
        super(null);
        throw null;
    }

    public zzbqa(zzbrc ignored) {
        super(zzbqb.zza());
    }
}
