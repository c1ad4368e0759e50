/*
 * zzbix's code 5 returns this type; its public constructor gives zzbxe zzbix's default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbiw extends zzbxe implements zzbyu {
    private zzbiw() {
        super(null);
        throw null;
    }

    public zzbiw(zzbrc ignored) {
        super(zzbix.zza());
    }
}
