/*
 * Builder for zzbrq with no setters; its usable constructor starts from the default instance
 * zzbrq.zze().
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbrp extends zzbxe implements zzbyu {
    private zzbrp() {
        super(null);
        throw null;
    }

    public zzbrp(zzbrr holder) {
        super(zzbrq.zze());
    }
}
